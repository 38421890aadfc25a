/*
 * Reads the device contacts provider and turns it into a list of AddressBook entries, one per raw
 * contact. The query returns every data row sorted by raw contact id, so the rows of one contact
 * arrive together. The loop fills the current AddressBook from phone and structured-name rows.
 * When the id changes, it adds the finished entry to the list and starts a fresh one. The final
 * entry is added when the cursor reaches its last row.
 */
package com.lanlaren.app.ui.payment.utils

import android.content.Context
import android.provider.ContactsContract
import com.lanlaren.app.model.pay.AddressBook
import java.util.ArrayList

object ContactUtils {

    fun readContacts(context: Context): ArrayList<AddressBook> {
        // 当前联系人的 raw_contact_id
        var str = ""
        // The result list; it stays empty if the query returns null or no rows.
        var listBook = ArrayList<AddressBook>()
        // The entry being filled; it is replaced each time a new raw contact id appears.
        var addressBook = AddressBook("", "", "", "", "")
        // Ascending RAW_CONTACT_ID order is required: the grouping below assumes all rows for one
        // contact are adjacent. The phone and name column constants read later resolve to the DATA
        // columns listed here, so removing one makes its getColumnIndex return -1.
        val cursor = context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(
                ContactsContract.Data.RAW_CONTACT_ID,
                ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1,
                ContactsContract.Data.DATA2,
                ContactsContract.Data.DATA3,
                ContactsContract.Data.DATA4,
                ContactsContract.Data.DATA5,
                ContactsContract.Data.DATA6,
                ContactsContract.Data.DATA15
            ),
            null, null,
            ContactsContract.Data.RAW_CONTACT_ID + " ASC"
        )
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // A null id becomes "", so on the first row it matches the initial str and no
                    // new entry is started.
                    val contact_id =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Data.RAW_CONTACT_ID))
                            ?: ""
                    // 生成联系人
                    if (contact_id != str) {
                        // 紧紧用于非空值才需要add到数据源，空值跳过
                        if (str.isNotEmpty()) {
                            // Example: for row ids 5, 5, 7, the first 5 adds nothing because str
                            // is still "", and reaching 7 adds the entry for 5.
                            listBook.add(addressBook)
                        }
                        addressBook = AddressBook("", "", "", "", "")
                        str = contact_id
                    }
                    val mimetype =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Data.MIMETYPE))
                    when (mimetype) {
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                            // 电话数据
                            val phone =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                    ?.replace("-", "")
                            // The dashes are stripped, so "138-1234-5678" becomes "13812345678". A
                            // later phone row for the same contact overwrites this, so only the
                            // last number in cursor order is kept.
                            addressBook.mobile = phone
                        }

                        // Email rows match here and are deliberately ignored.
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE -> {
                        }

                        // The display name goes into other, and the family, middle and given names
                        // fill the split fields. Any of them may be null.
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                            // 名字类型
                            addressBook.other = cursor.getString(
                                cursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds
                                        .StructuredName.DISPLAY_NAME
                                )
                            )
                            addressBook.last_name = cursor.getString(
                                cursor.getColumnIndex(
                                    ContactsContract
                                        .CommonDataKinds.StructuredName.FAMILY_NAME
                                )
                            )
                            addressBook.mid_name = cursor.getString(
                                cursor.getColumnIndex(
                                    ContactsContract
                                        .CommonDataKinds.StructuredName.MIDDLE_NAME
                                )
                            )
                            addressBook.first_name = cursor.getString(
                                cursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds
                                        .StructuredName.GIVEN_NAME
                                )
                            )
                        }
                    }
                    // 最后一条数据加到数据源中
                    if (cursor.isLast) {
                        // This is the only place the last contact is added, since no id change
                        // follows it. With ids 5, 5, 7, this adds the entry for 7, giving two
                        // entries in total.
                        listBook.add(addressBook)
                    }
                }
                cursor.close()
            } catch (e: Exception) {
                // The exception is logged and the method returns whatever entries were collected
                // before it.
                e.printStackTrace()
            }
        }
        return listBook
    }
}
