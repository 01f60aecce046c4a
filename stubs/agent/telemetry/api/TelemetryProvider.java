// Stand-in for agent.telemetry.api.TelemetryProvider (the telemetry agent's holder of the app's OpenTelemetry,
// not served): no agent is attached here, so there is no instance and requests go out untraced.
package agent.telemetry.api;

import io.opentelemetry.api.OpenTelemetry;

public final class TelemetryProvider {

    public static OpenTelemetry get() {
        return null;
    }
}
