/*
 * Static holder that copies string resource ids from the generated R class into public fields, so
 * other code names these texts through this class rather than through R.
 */
package app.resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class ContactorInfoResources {
    /**
     * These fields are non-final statics, not compile-time constants, so Java code cannot use them
     * where a constant is required, such as a switch case label or an annotation value.
     */
    public static int contractor_add_account = R.string.contractor_add_account;
    public static int contractor_add_contact = R.string.contractor_add_contact;
    public static int contractor_info_title = R.string.contractor_info_title;
    public static int contractor_inn_format = R.string.contractor_inn_format;
    public static int error_delete_contact = R.string.error_delete_contact;
    public static int error_delete_contractor = R.string.error_delete_contractor;
    public static int error_empty_name = R.string.error_empty_name;
    public static int error_load_accounts = R.string.error_load_accounts;
    public static int error_load_contacts = R.string.error_load_contacts;
    public static int error_load_contractor = R.string.error_load_contractor;
    public static int error_load_permissions = R.string.error_load_permissions;
    public static int error_load_status = R.string.error_load_status;
    public static int error_no_payment_permission = R.string.error_no_payment_permission;
    public static int error_rename_contractor = R.string.error_rename_contractor;
    public static int error_save_comment = R.string.error_save_comment;
    public static int error_update_contractor = R.string.error_update_contractor;
}
