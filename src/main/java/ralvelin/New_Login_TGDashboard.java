/*
 * Creates one TGAdminLib when the class loads and shares it through a public static field.
 */
package ralvelin;

import tgadminlibv2.TGAdminLib;

public class New_Login_TGDashboard {
    public static TGAdminLib admin = new TGAdminLib();
}
