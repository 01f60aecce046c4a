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
        user("POST java/order/order_detail_with_activity", r -> prescriptionOrder(r.user, drugOrder(r, "order_id"), r));
        // drug orders (DrugModule): counts, the list by status, the sent order's detail and its logistics
        user("GET java/order/get_order_num", r -> {
            ObjectNode n = object();
            n.put("unpaid", drugOrders(r.user, "UNPAID", "").size());
            n.put("not_received", drugOrders(r.user, "WAIT_RECEIVED", "").size());
            return n;
        });
        user("GET java/order/order_list/v2", r -> {
            List<JsonNode> rows = new java.util.ArrayList<>();
            drugOrders(r.user, r.get("order_status"), r.get("search_key")).forEach(o -> rows.add(drugOrderRow((ObjectNode) o)));
            return page(r, rows);
        });
        // the receiver confirms a sent order (DrugModule.confirm_receipt): it is signed for
        user("POST java/order/confirm_receipt", r -> {
            ObjectNode o = drugOrder(r, "id");
            if (!"WAIT_RECEIVED".equals(o.path("order_status").asText())) {
                throw new ApiError("400", "订单不是待收货状态");
            }
            o.put("order_status", "RECEIVED").put("order_status_content", "已签收");
            return drugOrderRow(o);
        });
        user("GET java/order/order_detail_v2", r -> drugOrderDetail(drugOrder(r, "drug_order_id")));
        user("GET java/order/unpay_order_detail_v2", r -> drugOrderDetail(drugOrder(r, "drug_order_id")));
        // the receiver may be changed until the order is paid (DrugModule.can_order_modify_address)
        user("GET java/order/can_order_modify_address", r -> "UNPAY".equals(drugOrder(r, "drug_order_id").path("pay_status").asText()));
        user("GET java/order/doctor/get_logistics_info", r -> logisticsInfo(drugOrder(r, "order_id")));

        // paying the drug order (PrescriptionOrderService.patientToPayChangeOrder, AppointmentModule.update_order_info,
        // AlipayService.cancelPay): the chosen drugs and counts, the remark, and a pay attempt given up (the order stays unpaid)
        user("POST java/order/edit_order", r -> {
            ObjectNode o = unpaidDrugOrder(r, r.get("order_id"));
            JsonNode items = json(r, "item_list");
            if (items.isEmpty()) {
                throw new ApiError("400", "您还没有选择药品");
            }
            // the order holds the drugs it is sent, at their counts; those left out go
            ArrayNode sent = Store.JSON.createArrayNode();
            StringBuilder names = new StringBuilder();
            for (JsonNode item : items) {
                ObjectNode drug = null;
                for (JsonNode d : o.path("drug_detail")) {
                    if (d.path("drug_statistics_id").asLong() == item.path("drug_statistics_id").asLong()) {
                        drug = (ObjectNode) d;
                    }
                }
                if (drug == null || item.path("drug_num").asInt() <= 0) {
                    throw new ApiError("400", "药品数量有误");
                }
                sent.add(drug.put("num", item.path("drug_num").asInt()).put("drug_num", item.path("drug_num").asText())
                        .put("money", money(drug.path("price").asDouble() * item.path("drug_num").asInt())));
                names.append(names.length() > 0 ? "、" : "").append(drug.path("drug").asText()).append(" x").append(item.path("drug_num").asInt());
            }
            o.set("drug_detail", sent);
            ObjectNode row = store.find("orders", "business_id", o.path("id").asLong());
            if (row != null && "ORDER".equals(row.path("business_type").asText())) {
                row.put("reality_pay", money(drugMoney(o) + o.path("logistics_price").asDouble())).put("business_context", names.toString());
            }
            return "success";
        });
        user("POST java/order/update_order_info", r -> {
            ObjectNode o = unpaidDrugOrder(r, r.get("drug_order_id"));
            o.put("user_remark", r.get("order_remark"));
            return "success";
        });
        user("POST java/order/cancel_pay", r -> {
            unpaidDrugOrder(r, r.get("id"));
            return "success";
        });

        // receiving addresses (ProfileModule, PrescriptionOrderService.getAddressList) and the area chain of the region picker
        open("GET java/common/area/province", r -> store.list("areas", a -> a.path("parent_id").asLong() == 0));
        open("GET java/common/area/city", r -> store.list("areas", a -> a.path("parent_id").asText().equals(r.get("parent_id"))));
        user("GET java/patient/address/list", r -> addresses(r.user));
        user("GET java/patient/address/terminal/list", r -> addresses(r.user));
        user("GET java/patient/address/info", r -> ownAddress(r, r.get("id")));
        user("POST java/patient/address/add", r -> {
            ObjectNode a = store.add("addresses", "id", address(r, object()));
            return a.path("id").asLong();
        });
        user("POST java/patient/address/update", r -> {
            address(r, ownAddress(r, r.get("id")));
            return null;
        });
        user("POST java/patient/address/delete", r -> {
            ownAddress(r, r.get("id"));
            store.remove("addresses", "id", r.get("id"));
            return null;
        });
        user("POST java/patient/order/address/update", r -> {
            ObjectNode a = ownAddress(r, r.get("address_id"));
            ObjectNode o = drugOrder(r, "order_id");
            o.put("address_id", a.path("id").asLong());
            return null;
        });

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
            for (JsonNode item : json(r, "shop_cart_list")) {
                ObjectNode c = cartItem(r.user, item.path("drug_id").asText());
                if (c != null && item.path("drug_count").asInt() > 0) {
                    c.put("count", item.path("drug_count").asInt());
                }
            }
            return null;
        });
        user("POST java/shop_cart/delete_drug", r -> {
            for (JsonNode id : json(r, "drug_ids")) {
                ObjectNode c = cartItem(r.user, id.asText());
                if (c != null) {
                    store.remove("shop_cart", "id", c.path("id").asLong());
                }
            }
            return null;
        });

        // the family pharmacy's inquiry (FamilyDrugModule): the diseases of the chosen drugs, the disease search, sending the drugs,
        // disease and record to the pharmacy's doctor (a PURCHASE_MEDICINE_INQUIRY consult) and that consult's messages
        user("POST java/drugstore/disease/get_default_disease", r -> {
            List<JsonNode> diseases = new java.util.ArrayList<>();
            for (JsonNode id : json(r, "drug_ids")) {
                String classId = familyDrug(id.asText()).path("class_id").asText();
                store.list("family_diseases", d -> d.path("class_id").asText().equals(classId)).stream().findFirst()
                        .filter(d -> !diseases.contains(d)).ifPresent(diseases::add);
            }
            return diseases;
        });
        user("GET java/drugstore/disease/search_disease", r -> page(r, store.list("family_diseases", d -> d.path("name").asText().contains(r.get("search_key")))));
        user("POST java/purchase_medicine/create_inquiry_appointment", r -> {
            List<JsonNode> diseases = new java.util.ArrayList<>();
            for (JsonNode id : json(r, "disease_ids")) {
                ObjectNode d = store.find("family_diseases", "id", id.asLong());
                if (d != null) {
                    diseases.add(d);
                }
            }
            if (diseases.isEmpty()) {
                throw new ApiError("400", "请选择疾病");
            }
            ObjectNode record = ownRecord(r, r.get("record_id"));
            ArrayNode drugs = Store.JSON.createArrayNode();
            for (JsonNode item : json(r, "shop_cart_list")) {
                ObjectNode drug = familyDrug(item.path("drug_id").asText());
                if (item.path("drug_count").asInt() <= 0) {
                    throw new ApiError("400", "请选择药品数量");
                }
                drugs.add(object().put("drug_id", drug.path("id").asLong()).put("drug_name", drug.path("drug_name").asText())
                        .put("spec", drug.path("spec_en").asText()).put("drug_count", item.path("drug_count").asText()).put("dose_units", drug.path("units").asText()));
            }
            if (drugs.isEmpty()) {
                throw new ApiError("400", "您还没有选择药品");
            }
            ObjectNode doctor = store.user(store.table("medicine_doctors").get(0).path("doctor_id").asLong());
            String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            ObjectNode inquiry = store.add("orders", "business_id", object());
            long id = inquiry.path("business_id").asLong();
            inquiry.put("business_type", "APPOINTMENT").put("appoint_type", "PURCHASE_MEDICINE_INQUIRY").put("no", "WZ" + (20261213000L + id))
                    .put("patient_id", r.user.path("id").asLong()).put("doctor_id", doctor.path("id").asLong())
                    .put("doctor_name", doctor.path("name").asText()).put("record_id", record.path("id").asLong())
                    .put("record_name", record.path("record_name").asText()).put("status", "ONGOING").put("status_context", "待医生接诊")
                    .put("business_title", "问诊开药").put("business_context", drugs.findValuesAsText("drug_name").toString())
                    .put("order_status", "PAID").put("appointment_status", "WAIT_VISIT").put("pay_status", "PAID")
                    .put("business_time", now.substring(0, 16)).put("reality_pay", "0.00").put("consultation_fee", "0.00").put("has_diagnosis", false);
            inquiry.set("drug_list", drugs);
            inquiry.set("patient_condition_desc", Store.JSON.valueToTree(diseases.stream().map(d -> d.path("name").asText()).toList()));
            inquiry.putArray("msg_list")
                    .add(object().put("msg_id", id * 10 + 1).put("appointment_id", id).put("msg_type", "SHOP_APPLY_BEGIN").put("from_type", "PATIENT")
                            .put("send_time", now).put("title", "问诊开药申请"))
                    .add(object().put("msg_id", id * 10 + 2).put("appointment_id", id).put("msg_type", "TEXT").put("from_type", "SYSTEM")
                            .put("send_time", now).put("content", "您的申请已发送给" + doctor.path("name").asText() + "医生，请耐心等待医生接诊"));
            ObjectNode ref = object();
            ref.put("appointment_id", id);
            return ref;
        });
        user("GET java/purchase_medicine_msg_record/list", r -> {
            JsonNode o = store.orders(r.user, n -> "PURCHASE_MEDICINE_INQUIRY".equals(n.path("appoint_type").asText())
                    && r.get("appointment_id").equals(n.path("business_id").asText())).stream().findFirst()
                    .orElseThrow(() -> new ApiError("404", "订单不存在"));
            ObjectNode d = object();
            d.put("create_order_success", false);
            d.putObject("appointment_info").put("id", o.path("business_id").asLong()).put("type", o.path("appoint_type").asText())
                    .put("display_type", o.path("business_title").asText()).put("status", o.path("appointment_status").asText())
                    .put("display_status", o.path("status_context").asText());
            d.set("doctor_info", doctorItem(store.user(o.path("doctor_id").asLong())));
            d.putObject("patient_info").put("id", r.user.path("id").asLong()).put("name", r.user.path("name").asText()).put("avatar", r.user.path("avatar").asText());
            d.set("record", ownRecord(r, o.path("record_id").asText()));
            d.set("msg_list", o.path("msg_list"));
            d.set("drug_list", o.path("drug_list"));
            d.set("patient_condition_desc", o.path("patient_condition_desc"));
            d.put("create_time", o.path("msg_list").path(0).path("send_time").asText());
            return d;
        });

        // private doctor (IPersonalDoctorApiService): the doctor's package, buying it (the order starts unpaid), booking with it
        user("GET java/private_doctor/patient/get_private_doctor_package_detail", r -> {
            ObjectNode p = doctorPackage(r.get("doctor_id"));
            ObjectNode detail = p.deepCopy();
            detail.remove("doctor_id");
            detail.set("doctor_info", doctorInfo(p.path("doctor_id").asLong()));
            return detail;
        });
        user("GET java/private_doctor/patient/check/available_private_doctor", r -> {
            boolean exist = !store.list("private_doctor_orders", o -> o.path("patient_id").asLong() == r.user.path("id").asLong()
                    && o.path("doctor_id").asText().equals(r.get("doctor_id")) && o.path("record_id").asText().equals(r.get("record_id"))
                    && "PAID".equals(o.path("status").asText())).isEmpty();
            ObjectNode check = object();
            check.put("exist_available_private_doctor", exist);
            check.put("desc", exist ? "您选择的病历当前已购买该医生的私人服务套餐，请确认是否重复购买" : "");
            return check;
        });
        user("POST java/private_doctor_trade/create_private_order", r -> {
            ObjectNode p = doctorPackage(r.get("doctor_id"));
            ObjectNode record = ownRecord(r, r.get("record_id"));
            ObjectNode order = store.add("private_doctor_orders", "id", object());
            order.put("no", "PD" + (20261213000L + order.path("id").asLong()));
            order.put("patient_id", r.user.path("id").asLong());
            order.put("doctor_id", p.path("doctor_id").asLong());
            order.put("record_id", record.path("id").asLong());
            order.put("price", p.path("package_total_price").asDouble());
            order.put("status", "UNPAY");
            if (!r.get("invoice").isEmpty()) {
                order.set("invoice", json(r, "invoice"));
            }
            ObjectNode created = object();
            created.put("private_doctor_order_no", order.path("no").asText());
            created.put("pay_amount", order.path("price").asDouble());
            return created;
        });
        user("POST java/private_doctor_pay/ali_pay", r -> {
            ObjectNode order = privateOrder(r, r.get("business_no"));
            // Only a fixed app_id, the method and the URL-encoded biz_content are returned here. A
            // real Alipay app-pay order string also carries charset, timestamp, version, sign_type
            // and sign, and Alipay checks the signature before it accepts the payment.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content=" + java.net.URLEncoder.encode(
                    "{\"out_trade_no\":\"" + order.path("no").asText() + "\",\"total_amount\":\"" + money(order.path("price").asDouble())
                            + "\",\"subject\":\"私人医生套餐\"}", java.nio.charset.StandardCharsets.UTF_8);
        });
        user("GET java/private_doctor_order/patient/get_private_doctor_order_detail", r -> {
            ObjectNode order = privateOrder(r, r.get("private_doctor_order_no"));
            ObjectNode detail = object();
            detail.set("doctor_info", doctorInfo(order.path("doctor_id").asLong()));
            detail.set("record", ownRecord(r, order.path("record_id").asText()));
            detail.put("package_total_price", order.path("price").asDouble());
            return detail;
        });
        user("GET java/private_doctor_order/patient/private_doctor_order_detail/get_appointment_info", r -> {
            ObjectNode order = privateOrder(r, r.get("private_doctor_order_no"));
            ObjectNode info = object();
            info.set("record", ownRecord(r, order.path("record_id").asText()));
            info.set("patient_private_doctor_order_detail", packageItem(order, r.get("appointment_type")));
            return info;
        });
        user("POST java/private_doctor/patient/appoint", r -> {
            ObjectNode order = privateOrder(r, r.get("private_doctor_order_no"));
            if (!"PAID".equals(order.path("status").asText())) {
                throw new ApiError("4500018", "私人医生套餐尚未支付，无法预约");
            }
            ObjectNode item = order.with("used");
            ObjectNode left = packageItem(order, r.get("appoint_type"));
            if (left.path("surplus_count").asInt() <= 0) {
                throw new ApiError("4500018", "该服务次数已用完");
            }
            item.put(r.get("appoint_type"), item.path(r.get("appoint_type")).asInt() + 1);
            ObjectNode doctor = store.user(order.path("doctor_id").asLong());
            ObjectNode record = ownRecord(r, order.path("record_id").asText());
            ObjectNode appointment = store.add("orders", "business_id", object());
            long id = appointment.path("business_id").asLong();
            appointment.put("business_type", "APPOINTMENT").put("appoint_type", r.get("appoint_type")).put("tid", "team_" + id)
                    .put("patient_id", r.user.path("id").asLong()).put("doctor_id", doctor.path("id").asLong())
                    .put("doctor_name", doctor.path("name").asText()).put("record_id", record.path("id").asLong())
                    .put("record_name", record.path("record_name").asText()).put("status", "ONGOING").put("status_context", "咨询中")
                    .put("business_title", left.path("type_desc").asText()).put("business_context", doctor.path("name").asText() + " " + doctor.path("title").asText())
                    .put("order_status", "PAID").put("appointment_status", "WAIT_VISIT").put("pay_status", "PAID")
                    .put("business_time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
                    .put("reality_pay", "0.00").put("consultation_fee", "0.00").put("private_doctor_order_no", order.path("no").asText());
            if (!"IMAGE_TEXT".equals(r.get("appoint_type"))) { // its minutes (PackageListAdapter's 时长; image-text's is 服务时效), on the waiting page
                appointment.put("take_time", left.path("service_duration").asInt());
            }
            ChatRoutes.members(store, appointment);
            ObjectNode reply = object();
            reply.put("appointment_id", id);
            reply.put("questionnaire_open", false);
            return reply;
        });

        // the record checks the buy path passes (RecordCheckHelper: ProfileModule.checkMedicalReport, getAppointmentUploadPictureRequired)
        user("GET java/patient/record/upload_picture_required", r -> ownRecord(r, r.get("record_id")).path("upload_picture_required").asBoolean(false));

        // scan
        user("GET java/common/qrcode/scan", this::scan);

        user("GET java/order/delay_delivery/detail", r -> {
            drugOrder(r, "order_id");
            ObjectNode tip = object();
            tip.put("status", 0);
            tip.put("delivery", true);
            return tip;
        });
        registerMore();
    }

    /** Drug details and arrival notices, logistics, the pharmacy's doctors and stored drugs, pay checks, the assistant. */
    void registerMore() {
        // a drug's details (DrugModule.getDrugDetail: the drug list's detail page, the family pharmacy's) and its arrival notice
        user("GET java/drug/client/search_drug_details", r -> {
            ObjectNode d = store.find("drugs", "id", r.get("drug_id"));
            return d != null ? d.deepCopy() : familyDrug(r.get("drug_id"));
        });
        user("GET java/drug/client/arrival_notice", r -> arrivalNotice(r, "drugs"));
        user("GET java/family_drugstore_drug/arrival_notice", r -> arrivalNotice(r, "family_drugs"));

        // a sent order's logistics from the order list and the order's page (DrugModule.query_logistics_info)
        user("GET java/order/query_logistics_info", r -> logisticsInfo(drugOrder(r, "order_id")));
        // the unpaid order's delivery (PrescriptionOrderService): the companies and their ways, the chosen way
        user("POST java/order/logistics_company_list_v2", r -> {
            drugOrder(r, "order_id");
            return store.list("logistics_companies", c -> true);
        });
        user("POST java/order/logistics_confirm", r -> {
            ObjectNode o = unpaidDrugOrder(r, r.get("order_id"));
            for (JsonNode c : store.table("logistics_companies")) {
                for (JsonNode m : c.path("method_list")) {
                    if (m.path("id").asText().equals(r.get("logistics_id"))) {
                        o.put("logistics_company", c.path("key").asText()).put("logistics_company_str", c.path("value").asText())
                                .put("logistics_price", money(m.path("price").asDouble())).put("logistics_method_str", m.path("value").asText());
                        if (!r.get("logistics_pay_way").isEmpty()) {
                            o.put("logistics_pay_way", r.get("logistics_pay_way"));
                        }
                        ObjectNode row = store.find("orders", "business_id", o.path("id").asLong());
                        if (row != null && "ORDER".equals(row.path("business_type").asText())) {
                            row.put("reality_pay", money(drugMoney(o) + m.path("price").asDouble()));
                        }
                        return null;
                    }
                }
            }
            throw new ApiError("400", "请选择配送方式");
        });
        // the drugs ticked on the unpaid order's page (PrescriptionOrderService.patientChangeDrugOrderInfo): the order priced for them
        // (none ticked: priced at nothing, and the page keeps listing its drugs unticked)
        user("POST java/order/edit_item", r -> {
            ObjectNode o = unpaidDrugOrder(r, r.get("order_id"));
            ObjectNode chosen = o.deepCopy();
            ArrayNode drugs = chosen.putArray("drug_detail");
            for (JsonNode item : json(r, "item_list")) {
                for (JsonNode d : o.path("drug_detail")) {
                    if (d.path("drug_statistics_id").asLong() == item.path("drug_statistics_id").asLong()) {
                        int num = item.path("drug_num").asInt(d.path("num").asInt());
                        drugs.add(((ObjectNode) d.deepCopy()).put("num", num).put("drug_num", String.valueOf(num)).put("money", money(d.path("price").asDouble() * num)));
                    }
                }
            }
            return prescriptionOrder(r.user, chosen, r);
        });

        // the invoice of the unpaid order in the name its page gives (PrescriptionOrderViewModel.updateFaPiaoInfo)
        user("POST java/order/create_order_invoice", r -> {
            ObjectNode o = unpaidDrugOrder(r, r.get("order_id"));
            // 不开发票 sends no name: the order's invoice goes; 个人发票 the record's name, read back as order_invoice
            if (r.get("name").isEmpty()) {
                o.remove("order_invoice");
                return "";
            }
            o.putObject("order_invoice").put("order_id", o.path("id").asLong()).put("user_id", r.user.path("id").asLong())
                    .put("record_id", o.path("record_id").asLong()).put("type", "PERSONAL").put("personal", true).put("name", r.get("name"));
            return r.get("name");
        });
        // a drug's injection at home given up on the unpaid order (PrescriptionOrderService.cancelOrderInject): the drug stays, its
        // home service goes
        user("POST java/home_service/order/drug_order_cancel", r -> {
            ObjectNode o = unpaidDrugOrder(r, r.get("drug_order_id"));
            for (JsonNode d : o.path("drug_detail")) {
                if (d.path("drug_statistics_id").asText().equals(r.get("drug_statistics_id")) && d.has("home_service_order_drug")) {
                    ((ObjectNode) d).remove("home_service_order_drug");
                    return "success";
                }
            }
            throw new ApiError("400", "该药品没有注射服务");
        });
        // a home injection order paid by Alipay (a page's createPay with orderType injection): its order string
        user("POST java/home_service_pay/ali_pay", r -> {
            ObjectNode o = store.find("orders", "no", r.get("order_no"));
            if (o == null || o.path("patient_id").asLong() != r.user.path("id").asLong() || !"INJECTION".equals(o.path("business_type").asText())) {
                throw new ApiError("404", "订单不存在");
            }
            if (!"UNPAY".equals(o.path("pay_status").asText())) {
                throw new ApiError("400", "订单已支付");
            }
            // This home injection order string has the same shape: a fixed app_id and biz_content
            // with no sign_type or sign. Alipay's app-pay order strings carry the signature fields
            // that Alipay verifies.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&biz_content=" + java.net.URLEncoder.encode("{\"out_trade_no\":\""
                    + o.path("no").asText() + "\",\"total_amount\":\"" + o.path("reality_pay").asText() + "\",\"subject\":\"居家注射\"}",
                    java.nio.charset.StandardCharsets.UTF_8);
        });

        // the family pharmacy's doctors (FamilyDrugModule): the user's doctors, marked where they prescribe for the pharmacy, and
        // the pharmacy's own doctors
        user("GET java/medicine/drugstore/medicine_doctor", r -> {
            ObjectNode list = object();
            ArrayNode doctors = list.putArray("doctor_bo_list");
            store.doctorsOf(r.user).forEach(d -> doctors.add(doctorBo(d)));
            list.put("all_black_list", false);
            return list;
        });
        user("GET java/medicine/doctor", r -> {
            List<JsonNode> doctors = new java.util.ArrayList<>();
            store.table("medicine_doctors").forEach(m -> doctors.add(doctorBo(store.user(m.path("doctor_id").asLong()))));
            return doctors;
        });
        // the drugs chosen in the cart, kept for the prescription questionnaire that follows (FamilyDrugHelper), as Prescription
        user("POST java/purchase_medicine/temporary_storage_drug_info", r -> {
            ArrayNode drugs = Store.JSON.createArrayNode();
            for (JsonNode item : json(r, "shop_cart_list")) {
                ObjectNode d = familyDrug(item.path("drug_id").asText());
                if (item.path("drug_count").asInt() <= 0) {
                    throw new ApiError("400", "请选择药品数量");
                }
                drugs.add(object().put("id", d.path("id").asLong()).put("drug_name", d.path("drug_name").asText())
                        .put("specification", d.path("spec_en").asText()).put("spec", d.path("spec_en").asText())
                        .put("units", d.path("units").asText()).put("price", d.path("price").asText()).put("size", item.path("drug_count").asInt()));
            }
            if (drugs.isEmpty()) {
                throw new ApiError("400", "您还没有选择药品");
            }
            store.remove("stored_drugs", "patient_id", r.user.path("id").asLong());
            store.add("stored_drugs", "id", object().put("patient_id", r.user.path("id").asLong())).set("drugs", drugs);
            return null;
        });
        user("GET java/purchase_medicine/query/temporary_storage_drug_info", r -> {
            ObjectNode stored = store.find("stored_drugs", "patient_id", r.user.path("id").asLong());
            return stored == null ? Store.JSON.createArrayNode() : stored.path("drugs");
        });
        // the pharmacy consult's diagnosis and drugs (FamilyMedicalRecordActivity), as its messages' page reads them
        user("GET java/drugstore/diagnosis/query_diagnosis_and_drugs", r -> {
            JsonNode o = store.orders(r.user, n -> "PURCHASE_MEDICINE_INQUIRY".equals(n.path("appoint_type").asText())
                    && r.get("appointment_id").equals(n.path("business_id").asText())).stream().findFirst()
                    .orElseThrow(() -> new ApiError("404", "订单不存在"));
            ObjectNode d = object();
            d.set("record", ownRecord(r, o.path("record_id").asText()));
            d.set("drug_list", o.path("drug_list"));
            d.set("patient_condition_desc", o.path("patient_condition_desc"));
            return d;
        });

        // the order address a paid service's page changes (CustomerServiceJumpJsHandler → AddressListActivity)
        user("POST java/patient/paid_service/order/address/update", r -> {
            ObjectNode a = ownAddress(r, r.get("address_id"));
            ObjectNode o = "GENE".equals(r.get("business_type")) ? store.find("gene_orders", "id", r.get("business_id"))
                    : store.find("orders", "business_id", r.get("business_id"));
            if (o == null || o.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("404", "订单不存在");
            }
            o.put("address_id", a.path("id").asLong());
            return null;
        });

        // whether the order paid (PayResultCheckUpActivity after Alipay, PayManager for resources): as the store holds it
        user("GET java/pay/notify/check", r -> paid(r, r.get("id"), r.get("type")));
        user("POST java/pay/order/pay_status", r -> paid(r, r.get("order_id"), r.get("type")));

        // the customer service assistant (MedicineStoreActivity): a question takes a token, its answer streams by that token
        // (lines "data: ..."), from the answers whose words the question has, with the user's orders when it asks about them
        user("POST java/ai/customer/pre_check_and_send_token", r -> {
            if (r.get("msg").isEmpty() && r.get("url").isEmpty()) {
                throw new ApiError("400", "请输入内容");
            }
            ObjectNode q = store.add("assistant_questions", "id", object().put("patient_id", r.user.path("id").asLong()).put("msg", r.get("msg")));
            q.put("send_token", java.util.UUID.randomUUID().toString().replace("-", ""));
            return q.path("send_token").asText();
        });
        user("GET java/ai/customer/send_msg_by_sse", r -> {
            ObjectNode q = store.find("assistant_questions", "send_token", r.get("send_token"));
            if (q == null || q.path("patient_id").asLong() != r.user.path("id").asLong()) {
                throw new ApiError("404", "会话不存在");
            }
            StringBuilder sse = new StringBuilder();
            for (String piece : answer(r.user, q.path("msg").asText()).split("(?<=[，。])")) {
                sse.append("data: ").append(piece).append("\n\n");
            }
            return sse.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        user("GET java/ai/customer/stop_send", r -> {
            ObjectNode q = store.find("assistant_questions", "send_token", r.get("send_token"));
            if (q != null) {
                q.put("stopped", true);
            }
            return "success";
        });
    }

    /** Keeps the user's wish to hear when the drug (of that table) is back; said once. */
    String arrivalNotice(Request r, String table) throws ApiError {
        if (store.find(table, "id", r.get("drug_id")) == null) {
            throw new ApiError("404", "药品不存在");
        }
        long user = r.user.path("id").asLong();
        if (!store.list("arrival_notices", n -> n.path("patient_id").asLong() == user && n.path("drug_id").asText().equals(r.get("drug_id"))).isEmpty()) {
            return "您已订阅该药品的到货通知";
        }
        store.add("arrival_notices", "id", object().put("patient_id", user).put("drug_id", Long.parseLong(r.get("drug_id"))).put("table", table));
        return "已为您订阅到货通知，药品到货后将第一时间通知您";
    }

    /** A sent order's logistics (LogisticsInfo): its traces once sent, else its company and status; with its drugs and charges. */
    ObjectNode logisticsInfo(ObjectNode o) {
        ObjectNode info = o.has("logistics") ? o.path("logistics").deepCopy()
                : object().put("company", o.path("logistics_company_str").asText()).put("status", o.path("order_status_content").asText());
        info.set("drug_info_v2", o.path("drug_detail"));
        double drugs = drugMoney(o);
        info.put("money", drugs);
        info.putArray("order_charge_bos").add(object().put("name", "药品费").put("money", drugs))
                .add(object().put("name", "运费").put("money", o.path("logistics_price").asDouble()));
        return info;
    }

    /** A doctor as the pharmacy's doctor picker reads him (DoctorBo): medicine when he prescribes for the pharmacy. */
    ObjectNode doctorBo(ObjectNode d) {
        ObjectNode bo = object();
        bo.put("id", d.path("id").asLong()).put("name", d.path("name").asText()).put("avatar", d.path("avatar").asText())
                .put("hospital", d.path("hospital_name").asText()).put("title", d.path("title").asText()).put("level", d.path("level").asText())
                .put("medicine", store.find("medicine_doctors", "doctor_id", d.path("id").asLong()) != null)
                .put("questionnaire", true).put("all_doctor_visit_close", false);
        return bo;
    }

    /** Whether the user's order of that pay type is paid in the store. */
    boolean paid(Request r, String id, String type) throws ApiError {
        ObjectNode o = "MULTIPLE_ORDERS".equals(type) || "drug_order".equals(type) ? store.find("drug_orders", "id", id)
                : "private_doctor".equalsIgnoreCase(type) ? store.find("private_doctor_orders", "no", id) : store.find("orders", "business_id", id);
        if (o == null || o.path("patient_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "订单不存在");
        }
        return "PAID".equals(o.path("pay_status").asText()) || "PAID".equals(o.path("status").asText());
    }

    /** The assistant's answer: those of its answers whose words the question has, with the user's unpaid drug orders when asked about orders. */
    String answer(ObjectNode user, String question) {
        StringBuilder a = new StringBuilder();
        for (JsonNode n : store.table("assistant_answers")) {
            for (JsonNode word : n.path("words")) {
                if (question.contains(word.asText()) && a.indexOf(n.path("answer").asText()) < 0) {
                    a.append(n.path("answer").asText());
                }
            }
        }
        if (question.contains("订单")) {
            a.append("您有").append(drugOrders(user, "UNPAID", "").size()).append("个待支付的药品订单，")
                    .append(drugOrders(user, "WAIT_RECEIVED", "").size()).append("个待收货的药品订单。");
        }
        return a.length() > 0 ? a.toString() : "您的问题已记录，人工客服将尽快联系您。";
    }

    /** The JSON value the request carries in that field (an empty list when none). */
    static JsonNode json(Request r, String name) throws ApiError {
        try {
            return Store.JSON.readTree(r.params.getOrDefault(name, "[]"));
        } catch (IOException e) {
            throw new ApiError("400", "参数错误");
        }
    }

    ObjectNode doctorPackage(String doctorId) throws ApiError {
        ObjectNode p = store.find("private_doctor_packages", "doctor_id", doctorId);
        if (p == null) {
            throw new ApiError("404", "该医生暂未开通私人医生服务");
        }
        return p;
    }

    /** The doctor as SimplePrivateDoctorInfo. */
    ObjectNode doctorInfo(long id) {
        ObjectNode d = store.user(id);
        ObjectNode info = object();
        info.put("doctor_id", id);
        info.put("name", d.path("name").asText());
        info.put("avatar", d.path("avatar").asText());
        info.put("title", d.path("title").asText());
        info.put("hospital_name", d.path("hospital_name").asText());
        info.put("address", d.path("address").asText());
        return info;
    }

    ObjectNode ownRecord(Request r, String id) throws ApiError {
        ObjectNode record = store.find("records", "id", id);
        if (record == null || record.path("patient_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("400", "请选择就诊人病历");
        }
        return record.deepCopy();
    }

    ObjectNode privateOrder(Request r, String no) throws ApiError {
        ObjectNode order = store.find("private_doctor_orders", "no", no);
        if (order == null || order.path("patient_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "订单不存在");
        }
        return order;
    }

    /** The package's service of that type with the times left on the order. */
    ObjectNode packageItem(ObjectNode order, String type) throws ApiError {
        for (JsonNode c : doctorPackage(order.path("doctor_id").asText()).path("private_doctor_config_list")) {
            if (c.path("appointment_type").asText().equals(type)) {
                ObjectNode item = c.deepCopy();
                item.put("surplus_count", c.path("service_count").asInt() - order.path("used").path(type).asInt());
                return item;
            }
        }
        throw new ApiError("400", "套餐不含该服务");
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

    /** The user's drug orders in that status (ALL: every one) whose drugs or number contain the key, newest first. */
    List<JsonNode> drugOrders(ObjectNode user, String status, String key) {
        List<JsonNode> list = store.list("drug_orders", o -> o.path("patient_id").asLong() == user.path("id").asLong()
                && (status.isEmpty() || "ALL".equals(status) || status.equals(o.path("order_status").asText())
                || "UNPAID".equals(status) && "UNPAY".equals(o.path("pay_status").asText()))
                && (o.path("no").asText() + o.path("drug_detail").findValuesAsText("drug")).contains(key));
        list.sort((a, b) -> b.path("create_time").asText().compareTo(a.path("create_time").asText()));
        return list;
    }

    static double drugMoney(JsonNode o) {
        double drugs = 0;
        for (JsonNode d : o.path("drug_detail")) {
            drugs += d.path("money").asDouble();
        }
        return drugs;
    }

    /** A drug order as a row of the drug order list (JDrugOrderList). */
    ObjectNode drugOrderRow(ObjectNode o) {
        ObjectNode row = object();
        row.put("id", o.path("id").asLong());
        row.put("no", o.path("no").asText());
        row.put("order_status", o.path("order_status").asText());
        row.put("order_status_content", o.path("order_status_content").asText());
        row.put("pay_status", o.path("pay_status").asText());
        row.put("create_time", o.path("create_time").asText());
        row.put("pay_time", o.path("pay_time").asText());
        row.put("logistics_pay_way", o.path("logistics_pay_way").asText());
        row.put("logistics_send", o.path("logistics_send").asBoolean());
        row.put("can_modify_address", "UNPAY".equals(o.path("pay_status").asText()));
        row.put("display_logistics", o.has("logistics"));
        row.put("patient_id", o.path("patient_id").asLong());
        row.put("total_money_for_yuan", money(drugMoney(o) + o.path("logistics_price").asDouble()));
        row.put("need_pay_for_yuan", money(drugMoney(o) + o.path("logistics_price").asDouble()));
        row.put("logistics_price_for_yuan", money(o.path("logistics_price").asDouble()));
        row.set("drug", Store.JSON.valueToTree(o.path("drug_detail").findValuesAsText("drug")));
        ObjectNode doctor = store.user(o.path("doctor_id").asLong());
        row.putObject("doctor").put("doctor_id", doctor.path("id").asLong()).put("doctor_name", doctor.path("name").asText())
                .put("hospital_name", doctor.path("hospital_name").asText()).put("dept_name", doctor.path("department_name").asText());
        ObjectNode record = store.find("records", "id", o.path("record_id").asLong());
        row.putObject("patient").put("patient_id", o.path("patient_id").asLong()).put("record_id", o.path("record_id").asLong())
                .put("record_name", o.path("record_name").asText()).put("patient_phone", store.user(o.path("patient_id").asLong()).path("phone").asText())
                .put("gender", record != null && "FEMALE".equals(record.path("gender").asText()) ? 2 : 1).put("age", record == null ? 0 : record.path("age").asInt());
        return row;
    }

    /** A drug order as the prescription page reads it (JDrugOrderDetail). */
    ObjectNode drugOrderDetail(ObjectNode o) {
        ObjectNode d = drugOrderRow(o);
        d.remove("drug");
        d.remove("doctor");
        d.put("doctor_id", o.path("doctor_id").asLong());
        d.put("appointment_id", o.path("appointment_id").asLong());
        d.put("user_remark", o.path("user_remark").asText());
        d.put("drug_money_for_yuan", money(drugMoney(o)));
        d.put("mail_money", money(o.path("logistics_price").asDouble()));
        d.put("reality_mail_money", money(o.path("logistics_price").asDouble()));
        d.put("consultation_fee_for_yuan", "0.00");
        d.put("patient_display", true);
        d.put("logistics_company", o.path("logistics_company").asText());
        d.set("drug_detail", o.path("drug_detail"));
        d.putArray("charge_list").add(object().put("charge_type", "CHARGE").put("item", "药品费").put("price", money(drugMoney(o))))
                .add(object().put("charge_type", "CHARGE").put("item", "运费").put("price", money(o.path("logistics_price").asDouble())));
        d.putObject("order_logistics").put("consignee_contact", o.path("consignee_contact").asText())
                .put("consignee_mobile", o.path("consignee_mobile").asText()).put("consignee_address", o.path("consignee_address").asText())
                .put("logistics_company", o.path("logistics_company").asText()).put("logistics_company_str", o.path("logistics_company_str").asText());
        if (!o.has("consignee_contact")) {
            // not sent yet: the receiver is the order's address (as prescriptionOrder picks it)
            d.set("order_logistics", prescriptionOrder(store.user(o.path("patient_id").asLong()), o, null).path("order_logistics"));
        }
        return d;
    }

    /** The user's drug order whose id the request names, or 404. */
    ObjectNode drugOrder(Request r, String param) throws ApiError {
        ObjectNode o = store.find("drug_orders", "id", r.get(param));
        if (o == null || o.path("patient_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "订单不存在");
        }
        return o;
    }

    /** The user's drug order of that id while it waits for payment; refused once paid. */
    ObjectNode unpaidDrugOrder(Request r, String id) throws ApiError {
        ObjectNode o = store.find("drug_orders", "id", id);
        if (o == null || o.path("patient_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "订单不存在");
        }
        if (!"UNPAY".equals(o.path("pay_status").asText())) {
            throw new ApiError("400", "订单已支付");
        }
        return o;
    }

    /**
     * A drug order as PrescriptionOrderInfo: drugs, the patient, the receiver (the user's default address) and prices, less the
     * coupon the request chose (coupon_id; the best usable one when none is named, none with not_use_coupon).
     */
    ObjectNode prescriptionOrder(ObjectNode user, ObjectNode o, Request r) {
        ObjectNode info = object();
        info.put("order_id", o.path("id").asLong());
        info.put("no", o.path("no").asText());
        info.put("doctor_id", o.path("doctor_id").asLong());
        info.put("appointment_id", o.path("appointment_id").asLong());
        info.put("order_status", o.path("order_status").asText());
        info.put("pay_status", o.path("pay_status").asText());
        info.put("logistics_pay_way", o.path("logistics_pay_way").asText());
        info.put("user_remark", o.path("user_remark").asText());
        // the helper's remark on the order (none: blank, and the drug card hides it)
        info.put("order_remark", o.path("order_remark").asText());
        info.put("show_cancel_button", "UNPAY".equals(o.path("pay_status").asText()));
        // the drugs and their counts may be changed while the order the store lets be edited is unpaid (edit_item)
        info.put("can_edit", o.path("can_edit").asBoolean() && "UNPAY".equals(o.path("pay_status").asText()));
        info.set("diagnosis_list", o.path("diagnosis_list"));
        info.set("drug_detail", o.path("drug_detail"));
        if (o.has("order_invoice")) {
            info.set("order_invoice", o.path("order_invoice"));
        }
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
        logistics.put("promise_time_type_str", o.path("logistics_method_str").asText());
        JsonNode address = o.has("address_id") ? store.find("addresses", "id", o.path("address_id").asLong()) : defaultAddress(user);
        if (address != null) {
            logistics.put("address_id", address.path("id").asLong());
            logistics.put("consignee_contact", address.path("to").asText());
            logistics.put("consignee_mobile", address.path("phone").asText());
            logistics.put("consignee_address", address.path("province").asText() + address.path("city").asText()
                    + address.path("area").asText() + address.path("street").asText() + address.path("address").asText());
            // the way it is sent may be chosen while the order is unpaid (logistics_company_list_v2, logistics_confirm)
            logistics.put("logistics_choose", "UNPAY".equals(o.path("pay_status").asText()));
        }
        double drugs = 0;
        for (JsonNode d : o.path("drug_detail")) {
            drugs += d.path("money").asDouble();
        }
        double mail = o.path("logistics_price").asDouble();
        double sum = drugs;
        List<JsonNode> usable = store.list("coupons", c -> c.path("patient_id").asLong() == user.path("id").asLong() && "UNUSED".equals(c.path("status").asText())
                && "drug_order".equals(c.path("scope").asText()) && sum >= c.path("min_money").asDouble()
                && (c.path("doctor_id").asLong() == 0 || c.path("doctor_id").asLong() == o.path("doctor_id").asLong()));
        usable.sort((a, b) -> Double.compare(b.path("preferential_amount").asDouble(), a.path("preferential_amount").asDouble()));
        JsonNode coupon = r == null || "true".equals(r.get("not_use_coupon")) ? null : usable.stream()
                .filter(c -> r.get("coupon_id").isEmpty() || c.path("id").asText().equals(r.get("coupon_id"))).findFirst().orElse(null);
        double off = coupon == null ? 0 : Math.min(drugs, coupon.path("preferential_amount").asDouble());
        ObjectNode price = info.putObject("drug_order_price_bo");
        price.put("original_drug_price", money(drugs));
        price.put("preferential_drug_price", money(drugs));
        price.put("original_logistics_price", money(mail));
        price.put("preferential_logistics_price", money(mail));
        price.put("original_order_price", money(drugs + mail));
        price.put("preferential_order_price", money(drugs + mail - off));
        price.put("total_order_money", money(drugs + mail - off));
        price.put("coupon_money", money(off));
        price.put("coupon_id", coupon == null ? 0 : coupon.path("id").asLong());
        price.put("can_use_coupon_count", usable.size());
        price.put("original_appointment_price", "0.00");
        price.put("preferential_appointment_price", "0.00");
        price.put("save_mail_money", "0.00");
        price.put("drug_money_detail", money(drugs));
        return info;
    }

    List<JsonNode> addresses(ObjectNode user) {
        return store.list("addresses", a -> a.path("user_id").asLong() == user.path("id").asLong());
    }

    ObjectNode ownAddress(Request r, String id) throws ApiError {
        ObjectNode a = store.find("addresses", "id", id);
        if (a == null || a.path("user_id").asLong() != r.user.path("id").asLong()) {
            throw new ApiError("404", "地址不存在");
        }
        return a;
    }

    /** Fills the address (Address) from the request; refuses one without receiver, phone, region or street address. */
    ObjectNode address(Request r, ObjectNode a) throws ApiError {
        if (r.get("to").isEmpty()) {
            throw new ApiError("400", "请填写收件人");
        }
        if (r.get("phone").isEmpty() && r.get("tel_phone").isEmpty()) {
            throw new ApiError("400", "请填写手机号");
        }
        if (r.get("province").isEmpty() || r.get("city").isEmpty()) {
            throw new ApiError("400", "请选择所在地区");
        }
        if (r.get("address").isEmpty()) {
            throw new ApiError("400", "请填写详细地址");
        }
        for (String f : List.of("to", "phone", "tel", "tel_code", "tel_phone", "province", "city", "area", "street", "area_code", "street_code", "address")) {
            a.put(f, r.get(f));
        }
        a.put("user_id", r.user.path("id").asLong());
        boolean first = addresses(r.user).stream().noneMatch(x -> x != a);
        a.put("defaults", first || "1".equals(r.get("defaults")) ? "1" : "0");
        if ("1".equals(a.path("defaults").asText())) {
            addresses(r.user).forEach(x -> {
                if (x != a) {
                    ((ObjectNode) x).put("defaults", "0");
                }
            });
        }
        return a;
    }

    /** The user's default receiving address (the first when none is marked), or null. */
    JsonNode defaultAddress(ObjectNode user) {
        JsonNode first = null;
        for (JsonNode a : addresses(user)) {
            if ("1".equals(a.path("defaults").asText())) {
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
