// Stand-in of the app's HTTP server: the routes that the web pages' JS bridges reach and no other part answers: a
// doctor's scale recommendation (each chosen record gets an unpaid scale order its patient pays through the unified
// pay), a gene service order's detail (its status decides whether the address may change), and the seed's pictures.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

class WebRoutes extends Routes {

    WebRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        // ScaleJsHandler's enterScaleRecommendPage with record ids (AppointmentModule.scaleOrderRecommend): each record's
        // patient gets an unpaid order for each scale shown to him
        user("POST java/scale/client/recommend", r -> {
            List<JsonNode> scales = new ArrayList<>();
            for (JsonNode s : json(r, "scale_ids")) {
                JsonNode scale = store.find("scales", "id", s.path("scale_id").asText());
                if (scale == null) {
                    throw new ApiError("404", "量表不存在");
                }
                if (s.path("display").asBoolean(true)) {
                    scales.add(scale);
                }
            }
            List<JsonNode> records = new ArrayList<>();
            for (JsonNode id : json(r, "record_ids")) {
                JsonNode record = store.find("records", "id", id.asText());
                if (record == null) {
                    throw new ApiError("404", "就诊人不存在");
                }
                records.add(record);
            }
            if (scales.isEmpty() || records.isEmpty()) {
                throw new ApiError("400", "请选择量表和患者");
            }
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            for (JsonNode record : records) {
                for (JsonNode scale : scales) {
                    ObjectNode o = object();
                    o.put("business_type", "SCALE");
                    o.put("patient_id", record.path("patient_id").asLong());
                    o.put("doctor_id", "doctor".equals(r.user.path("role").asText()) ? r.user.path("id").asLong() : 0);
                    o.put("doctor_name", "doctor".equals(r.user.path("role").asText()) ? r.user.path("name").asText() : "");
                    o.put("record_id", record.path("id").asLong());
                    o.put("record_name", record.path("record_name").asText());
                    o.put("scale_id", scale.path("id").asLong());
                    o.put("status", "UNPAY");
                    o.put("status_context", "待支付");
                    o.put("business_title", scale.path("name").asText());
                    o.put("business_context", scale.path("desc").asText());
                    o.put("order_status", "UNPAY");
                    o.put("appointment_status", "");
                    o.put("pay_status", "UNPAY");
                    o.put("business_time", now);
                    o.put("consultation_fee", scale.path("price").asText());
                    o.put("reality_pay", scale.path("price").asText());
                    store.add("orders", "business_id", o);
                    o.put("no", "LB" + now.replaceAll("[^0-9]", "") + o.path("business_id").asLong());
                }
            }
            return "推荐成功";
        });

        // the gene service order (CustomerServiceJumpJsHandler's CHANGE_ADDRESS): its address may change while the
        // sample is not yet sent (INIT); an order with its report has gone through
        user("GET java/paid_service/client/gene/order_detail", r -> {
            ObjectNode order = store.find("gene_orders", "id", r.get("id"));
            if (order == null || order.path("patient_id").asLong() != r.user.path("id").asLong()
                    && order.path("doctor_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("404", "订单不存在");
            }
            ObjectNode detail = order.deepCopy();
            detail.put("status", order.path("status").asText(order.path("report").asBoolean() ? "FINISH" : "INIT"));
            return detail;
        });

        // the pictures the seed names (/static/…png): a small picture of one colour, drawn from its name
        open("GET static/*", r -> {
            String name = r.path.substring("static/".length());
            if (!name.matches("[\\w.-]+\\.(png|jpg|jpeg)")) {
                throw new ApiError("404", "文件不存在");
            }
            return png(name.hashCode() | 0xff000000);
        });
    }

    /** A list the page posted in the body (Request keeps it as its JSON text). */
    private static JsonNode json(Request r, String name) throws ApiError {
        try {
            JsonNode list = Store.JSON.readTree(r.get(name).isEmpty() ? "[]" : r.get(name));
            if (!list.isArray()) {
                throw new ApiError("400", "参数错误：" + name);
            }
            return list;
        } catch (IOException e) {
            throw new ApiError("400", "参数错误：" + name);
        }
    }

    /** A 16x16 PNG of one colour (RGB of argb). */
    static byte[] png(int argb) {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (argb >> 16);
                raw[i++] = (byte) (argb >> 8);
                raw[i++] = (byte) argb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        try {
            out.write(ByteBuffer.allocate(4).putInt(data.length).array());
            out.write(name);
            out.write(data);
            out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
