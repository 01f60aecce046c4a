// Stand-in for com.aliyun.sls.android.producer.LogProducerClient (Aliyun SLS log producer). Aliyun's log service is
// not reachable here: logs are written, one line each with the config's tags, to the persistent file, up to its size.
package com.aliyun.sls.android.producer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class LogProducerClient {
    private final LogProducerConfig config;

    public LogProducerClient(LogProducerConfig config) {
        this.config = config;
    }

    public synchronized void addLog(Log log) {
        if (config.persistentFilePath == null || config.persistentFilePath.isEmpty()) {
            return;
        }
        File file = new File(config.persistentFilePath);
        if (config.persistentMaxFileSize > 0 && file.length() >= config.persistentMaxFileSize) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (Map.Entry<String, String> e : config.tags.entrySet()) {
            line.append("__tag__:").append(e.getKey()).append('=').append(e.getValue()).append('\t');
        }
        for (Map.Entry<String, String> e : log.getContent().entrySet()) {
            line.append(e.getKey()).append('=').append(e.getValue()).append('\t');
        }
        try (Writer w = new FileWriter(file, true)) {
            w.write(line.toString().replace('\n', ' '));
            w.write('\n');
        } catch (IOException ignored) {
        }
    }

    // Nothing to release: each addLog opens and closes the file itself.
    public void destroyLogProducer() {
    }
}
