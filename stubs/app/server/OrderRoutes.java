// Stand-in of the app's HTTP server: the routes of the patient's orders: the orders tab, drug orders and delivery, family pharmacy, private
// doctor, scan.
package app.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import app.server.AppServer.ApiError;
import app.server.AppServer.Request;

import java.io.IOException;
import java.util.List;

class OrderRoutes extends Routes {

    OrderRoutes(AppServer server) {
        super(server);
    }

    @Override
    void register() {
        store.merge("app/server/order.json");

        // drug orders (PrescriptionOrderService): the unpaid order's detail with its drugs, receiver and prices
        user("POST java/order/order_detail_with_activity", r -> prescriptionOrder(r.user, drugOrder(r, "order_id")));
        // family pharmacy (FamilyDrugModule): drug classes, the drugs of a class or matching a name, the user's cart
        open("GET java/family_drugstore_drug/all_class", r -> store.list("family_classes", n -> true));
        open("GET java/family_drugstore_drug/search_drug_list", r -> page(r, store.list("family_drugs", n ->
                (r.get("class_id").isEmpty() || r.get("class_id").equals(n.path("class_id").asText()))
                        && n.path("drug_name").asText().contains(r.get("search_key")))));
        open("GET java/family_drugstore_drug/drug_detail", r -> familyDrug(r.get("drug_id")));
        user("GET java/shop_cart/drug_list", r -> {
            ObjectNode cart = object();
            ArrayNode drugs = cart.putArray("drugInfo");
            for (JsonNode c : cart(r.user)) {
                drugs.add(familyDrug(c.path("drug_id").asText()).put("count", c.path("count").asInt()));
            }
            return cart;
        });
        user("POST java/shop_cart/add_drug", r -> {
            familyDrug(r.get("drug_id"));
            int count = r.getInt("drug_count", 0);
            if (count <= 0) {
                throw new ApiError("400", "请选择药品数量");
            }
            ObjectNode c = cartItem(r.user, r.get("drug_id"));
            if (c == null) {
                c = store.add("shop_cart", "id", object().put("patient_id", r.user.path("id").asLong()).put("drug_id", Long.parseLong(r.get("drug_id"))));
                c.put("count", 0);
            }
            c.put("count", c.path("count").asInt() + count);
            return null;
        });
        user("POST java/shop_cart/update_shop_cart", r -> {
            for (JsonNode item : array(r, "shop_cart_list")) {
                ObjectNode c = cartItem(r.user, item.path("drug_id").asText());
                if (c != null && item.path("drug_count").asInt() > 0) {
                    c.put("count", item.path("drug_count").asInt());
                }
            }
            return null;
        });
        user("POST java/shop_cart/delete_drug", r -> {
            for (JsonNode id : array(r, "drug_ids")) {
                ObjectNode c = cartItem(r.user, id.asText());
                if (c != null) {
                    store.remove("shop_cart", "id", c.path("id").asLong());
                }
            }
            return null;
        });

        // scan
        user("GET java/common/qrcode/scan", this::scan);

        user("GET java/order/delay_delivery/detail", r -> {
            drugOrder(r, "order_id");
            ObjectNode tip = object();
            tip.put("status", 0);
            tip.put("delivery", true);
            return tip;
        });
    }

    /** The JSON list the request carries in that field (empty when none). */
    static JsonNode array(Request r, String name) throws ApiError {
        try {
            return Store.JSON.readTree(r.params.getOrDefault(name, "[]"));
        } catch (IOException e) {
            throw new ApiError("400", "参数错误");
        }
    }

    /** A family-pharmacy drug by id (FamilyDrugInfo), or 404. */
    ObjectNode familyDrug(String id) throws ApiError {
        ObjectNode d = store.find("family_drugs", "id", id);
        if (d == null) {
            throw new ApiError("404", "药品不存在");
        }
        return d.deepCopy();
    }

    List<JsonNode> cart(ObjectNode user) {
        return store.list("shop_cart", c -> c.path("patient_id").asLong() == user.path("id").asLong());
    }

    ObjectNode cartItem(ObjectNode user, String drugId) {
        return (ObjectNode) cart(user).stream().filter(c -> c.path("drug_id").asText().equals(drugId)).findFirst().orElse(null);
    }

    /** A scanned QR code (ProfileModule.scan_qrcode → ScanQRCodeResponse): the doctor or gene package it names. */
    ObjectNode scan(Request r) throws ApiError {
        if (r.get("code").isEmpty()) {
            throw new ApiError("-1", "识别失败，请扫描医生二维码");
        }
        ObjectNode code = store.find("qrcodes", "code", r.get("code"));
        if (code == null) {
            throw new ApiError("-1", "无法识别该二维码，请扫描医生二维码或基因套餐二维码");
        }
        ObjectNode reply = code.deepCopy();
        reply.remove("code");
        reply.put("reported", false);
        return reply;
    }

    /** The user's drug order whose id the request names, or 404. */
    ObjectNode drugOrder(Request r, String param) throws ApiError {
        ObjectNode o = store.find("drug_orders", "id", r.get(param));
        if (o == null || o.path("patient_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "订单不存在");
        }
        return o;
    }

    /** A drug order as PrescriptionOrderInfo: drugs, the patient, the receiver (the user's default address) and prices. */
    ObjectNode prescriptionOrder(ObjectNode user, ObjectNode o) {
        ObjectNode info = object();
        info.put("order_id", o.path("id").asLong());
        info.put("no", o.path("no").asText());
        info.put("doctor_id", o.path("doctor_id").asLong());
        info.put("appointment_id", o.path("appointment_id").asLong());
        info.put("order_status", o.path("order_status").asText());
        info.put("pay_status", o.path("pay_status").asText());
        info.put("logistics_pay_way", o.path("logistics_pay_way").asText());
        info.put("user_remark", o.path("user_remark").asText());
        info.put("show_cancel_button", "UNPAY".equals(o.path("pay_status").asText()));
        info.set("diagnosis_list", o.path("diagnosis_list"));
        info.set("drug_detail", o.path("drug_detail"));
        ObjectNode patient = info.putObject("patient");
        patient.put("patient_id", user.path("id").asLong());
        patient.put("record_id", o.path("record_id").asInt());
        patient.put("record_name", o.path("record_name").asText());
        patient.put("patient_name", user.path("name").asText());
        patient.put("patient_phone", user.path("phone").asText());
        patient.put("gender", "女".equals(user.path("gender").asText()) ? 2 : 1);
        ObjectNode logistics = info.putObject("order_logistics");
        logistics.put("delay_delivery", false);
        logistics.put("logistics_company", o.path("logistics_company").asText());
        logistics.put("logistics_company_str", o.path("logistics_company_str").asText());
        JsonNode address = defaultAddress(user);
        if (address != null) {
            logistics.put("address_id", address.path("id").asLong());
            logistics.put("consignee_contact", address.path("consignee").asText());
            logistics.put("consignee_mobile", address.path("phone").asText());
            logistics.put("consignee_address", address.path("province_name").asText() + address.path("city_name").asText()
                    + address.path("county_name").asText() + address.path("address").asText());
        }
        double drugs = 0;
        for (JsonNode d : o.path("drug_detail")) {
            drugs += d.path("money").asDouble();
        }
        double mail = o.path("logistics_price").asDouble();
        ObjectNode price = info.putObject("drug_order_price_bo");
        price.put("original_drug_price", money(drugs));
        price.put("preferential_drug_price", money(drugs));
        price.put("original_logistics_price", money(mail));
        price.put("preferential_logistics_price", money(mail));
        price.put("original_order_price", money(drugs + mail));
        price.put("preferential_order_price", money(drugs + mail));
        price.put("total_order_money", money(drugs + mail));
        price.put("coupon_money", "0.00");
        price.put("original_appointment_price", "0.00");
        price.put("preferential_appointment_price", "0.00");
        price.put("save_mail_money", "0.00");
        price.put("drug_money_detail", money(drugs));
        return info;
    }

    /** The user's default receiving address (the first when none is marked), or null. */
    JsonNode defaultAddress(ObjectNode user) {
        JsonNode first = null;
        for (JsonNode a : store.list("addresses", a -> a.path("patient_id").asLong() == user.path("id").asLong())) {
            if (a.path("is_default").asBoolean()) {
                return a;
            }
            first = first == null ? a : first;
        }
        return first;
    }

    static String money(double yuan) {
        return String.format("%.2f", yuan);
    }
}
