/*
 * Data holder for the extra JSON carried by a JPush message. PushUtils.getExtra fills it through
 * G.fromJson, so the field names must match the JSON keys.
 */
package app.push

class PushExtra {

    var applyId: String? = null

    /**
     * 预约 id
     */
    @JvmField
    var appointment_id: String? = null

    @JvmField
    var baseMap: Map<String?, Any?>? = null

    /**
     * 消息类型
     */
    @JvmField
    var type: String? = null

    /**
     * 对应类型 id
     */
    @JvmField
    var id: String? = null

    @JvmField
    var tid: String? = null

    @JvmField
    var order_id = 0

    @JvmField
    var doctor_id: Long = 0

    /**
     * 处方药品详情
     */
    @JvmField
    var drug_id: String? = null

    /**
     * Lists every field, baseMap included, for logging.
     */
    override fun toString(): String {
        return ("JPushExtra{" +
                "appointment_id='" + appointment_id + '\'' +
                ", applyId=" + applyId + "',"+ " " +
                "type=" + type + "',"+ " " +
                "id=" + id + "',"+ " " +
                "tid=" + tid + "',"+ " " +
                "order_id=" + order_id + "',"+ " " +
                "doctor_id=" + doctor_id + "',"+ " " +
                "drug_id=" + drug_id + "',"+ " " +
                "baseMap=" + baseMap + "'"
                +"}")
    }

}
