package app.resources;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class XmlResourceIds {
    public static int security_settings = R.xml.security_settings;
}
