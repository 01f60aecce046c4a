/*
 * Writes one raw contact into the device address book for a set of phone numbers, with a name row,
 * the launcher icon as its photo, an organization row and one company-main phone row per number.
 * The two save entry points first ask for runtime permission through PermissionHelper. They then
 * read numbers either from the stored config string or from a bracketed text and pass them to
 * addPhoneInfo. addPhoneInfo calls isPhoneExist once per number to decide whether to insert
 * anything at all.
 */
package com.elrivia.sun.ui.activity.doctor.helper

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.text.TextUtils
import com.elrivia.sun.R
import com.elrivia.sun.util.ToastTips
import com.selnotor.common.log.ZyLog
import com.selnotor.common.util.PermissionHelper
import io.ganguo.library.AppConfig2
import java.io.ByteArrayOutputStream

/**
 * description : 将手机添加到通讯录的工具类
 */
class AddressBookHelper {
    companion object {
        @JvmStatic
        fun addPhoneInfo(context: Context, phoneNumbers: List<String>, name: String) {
            // toAdd becomes true as soon as one number is not found in contacts; an empty list or
            // a list whose numbers all exist returns without writing. If any number is missing,
            // every number, including ones already stored, goes onto the new contact.
            var toAdd = false
            phoneNumbers.forEach {
                if (!isPhoneExist(context, it)) {
                    toAdd = true
                }
            }
            if (!toAdd) {
                return
            }
            val values = ContentValues()
            //首先向RawContacts.CONTENT_URI执行一个空值插入，目的是获取系统返回的rawContactId
            val rawContactUri = context.contentResolver.insert(Uri.parse("content://com.android.contacts/raw_contacts"), values)
            // Every data row below is keyed by this id, so this insert must come first; a null Uri
            // from the provider throws here and nothing else is written.
            val rawContactId = ContentUris.parseId(rawContactUri!!)

            val dataUri = Uri.parse("content://com.android.contacts/data")

            // 添加姓名
            values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId)
            values.put(ContactsContract.Contacts.Data.MIMETYPE, "vnd.android.cursor.item/name")
            values.put(StructuredName.GIVEN_NAME, name)
            context.contentResolver.insert(dataUri, values)

            // 添加头像
            values.clear()
            values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId)
            values.put(ContactsContract.Contacts.Data.MIMETYPE, "vnd.android.cursor.item/photo")
            val avatarBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
            val baos = ByteArrayOutputStream()
            // The icon is re-encoded as JPEG at quality 100 and the resulting bytes are stored
            // directly in the photo column.
            avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            values.put(ContactsContract.CommonDataKinds.Photo.PHOTO, baos.toByteArray())
            context.contentResolver.insert(dataUri, values)

            // 添加公司
            values.clear()
            values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId)
            values.put(ContactsContract.Contacts.Data.MIMETYPE, "vnd.android.cursor.item/organization")
            values.put(ContactsContract.CommonDataKinds.Organization.COMPANY, "云杉科技提供技术支持")
            context.contentResolver.insert(dataUri, values)

            // 添加电话
            phoneNumbers.forEach {
                // One data row per number, all linked to the same rawContactId, so the numbers
                // appear under a single contact.
                values.clear()
                values.put(ContactsContract.Contacts.Data.RAW_CONTACT_ID, rawContactId)
                values.put(ContactsContract.Contacts.Data.MIMETYPE, "vnd.android.cursor.item/phone_v2")
                values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, it)
                values.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_COMPANY_MAIN)
                context.contentResolver.insert(dataUri, values)
            }
        }

        @JvmStatic
        fun isPhoneExist(context: Context, name: String): Boolean {
            var cursor: Cursor? = null
            try {
                // The phone filter path matches the given number against stored phone rows; one
                // column is enough because only the presence of a row is tested.
                val uri = Uri.parse("content://com.android.contacts/data/phones/filter/$name")
                cursor = context.contentResolver?.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.TYPE
                ), null, null, null)
                // True only when the cursor is non-null and has at least one row. Any exception
                // yields false, so a failed lookup counts as a missing number and leads
                // addPhoneInfo to insert.
                val isExist = cursor != null && cursor.moveToFirst()
                cursor?.close()
                return isExist
            } catch (e: Exception) {
                e.printStackTrace()
                ZyLog.e("cursor id error: ${e.message}")
                return false
            } finally {
                cursor?.close()
            }
        }

        @JvmStatic
        fun saveConfigPhoneToAddressBook(context: Context) {
            PermissionHelper.requestPermissions(context, 1110) { permission, result ->
                if (result) {
                    val callPhones = AppConfig2.getString("CALL_PHONE_SHOW_LIST", null)

                    if (TextUtils.isEmpty(callPhones)) return@requestPermissions
                    // The stored list uses the ASCII comma. Splitting a non-empty string always
                    // gives at least one element, so the toast is shown whether or not
                    // addPhoneInfo inserted anything.
                    val phones = callPhones.split(",")
                    if (phones.isNotEmpty()) {
                        addPhoneInfo(context, phones, "云杉助手")
                        ToastTips.show("已保存至通讯录")
                    }
                }
            }
        }

        // contactStr 形如：联系电话【号码1，号码2】
        @JvmStatic
        fun savePhoneToAddressBook(context: Context, contactStr: String) {
            PermissionHelper.requestPermissions(context, 1110) { permission, result ->
                if (result) {
                    if (TextUtils.isEmpty(contactStr)) return@requestPermissions
                    // For "联系电话【123，456】" this yields "123，456". Without 【 the slice starts at
                    // index 0; without 】 nothing is saved.
                    if (contactStr.indexOf("】") < 0) return@requestPermissions
                    val s1 = contactStr.substring(contactStr.indexOf("【") + 1, contactStr.indexOf("】"))
                    if (TextUtils.isEmpty(s1)) return@requestPermissions
                    // Numbers inside the brackets are split on the full-width comma, unlike the
                    // ASCII comma used for the config list.
                    val s2 = s1.split("，")
                    if (s2.isNotEmpty()) {
                        addPhoneInfo(context, s2, "云杉助手")
                        ToastTips.show("已保存至通讯录")
                    }
                }
            }
        }
    }
}
