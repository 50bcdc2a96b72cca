package app.resources;

/**
 * Resource ids for lookups through the platform resource system. The fields are not final, so code
 * elsewhere could reassign them. No id here is 0x7F10000A.
 */
public final class ResourceIdsN {
    public static int resourceIdA = 0x7F100000;
    public static int resourceIdB = 0x7F100001;
    public static int resourceIdC = 0x7F100002;
    public static int resourceIdD = 0x7F100003;
    public static int resourceIdE = 0x7F100004;
    public static int resourceIdF = 0x7F100005;
    public static int resourceIdG = 0x7F100006;
    public static int resourceIdH = 0x7F100007;
    public static int resourceIdI = 0x7F100008;
    public static int resourceIdJ = 0x7F100009;
    public static int resourceIdK = 0x7F10000B;
    public static int resourceIdL = 0x7F10000C;
    public static int resourceIdM = 0x7F10000D;
    public static int resourceIdNn = 0x7F10000E;
    public static int resourceIdO = 0x7F10000F;
    public static int resourceIdP = 0x7F100010;
    public static int resourceIdQ = 0x7F100011;
    public static int resourceIdR = 0x7F100012;
}
