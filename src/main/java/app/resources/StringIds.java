package app.resources;

/**
 * Every value shares the upper half 0x7f06. The fields are static but not final, so they are not
 * compile-time constants: they cannot be switch case labels, callers read them at run time, and
 * any code may reassign them.
 */
public final class StringIds {
    public static int stringA = 0x7f060054;
    /**
     * Suffixed capitals stop at stringM0, giving 91 fields: 26 each for bare lowercase, bare
     * uppercase and lowercase-0, plus 13 uppercase-0.
     */
    public static int stringA0 = 0x7f0603a4;
    public static int stringB = 0x7f060055;
    public static int stringB0 = 0x7f0603a5;
    public static int stringC = 0x7f060056;
    public static int stringC0 = 0x7f0603a6;
    public static int stringD = 0x7f060057;
    public static int stringD0 = 0x7f0603a7;
    public static int stringE = 0x7f06005a;
    public static int stringE0 = 0x7f0603a8;
    public static int stringF = 0x7f06006f;
    public static int stringF0 = 0x7f0603aa;
    public static int stringG = 0x7f060070;
    public static int stringG0 = 0x7f0603ab;
    public static int stringH = 0x7f060071;
    public static int stringH0 = 0x7f0603ac;
    public static int stringI = 0x7f060078;
    public static int stringI0 = 0x7f0603ad;
    public static int stringJ = 0x7f060087;
    public static int stringJ0 = 0x7f0603ae;
    public static int stringK = 0x7f060088;
    public static int stringK0 = 0x7f0603c0;
    public static int stringL = 0x7f060089;
    public static int stringL0 = 0x7f0603c1;
    public static int stringM = 0x7f06008a;
    public static int stringM0 = 0x7f0603c2;
    public static int stringN = 0x7f06008b;
    public static int stringO = 0x7f06008c;
    public static int stringP = 0x7f06008d;
    public static int stringQ = 0x7f06008e;
    public static int stringR = 0x7f06008f;
    public static int stringS = 0x7f060090;
    public static int stringT = 0x7f060091;
    public static int stringU = 0x7f060092;
    /**
     * Values are unique but not contiguous: stringU is 0x7f060092 and stringV is 0x7f060096.
     */
    public static int stringV = 0x7f060096;
    public static int stringW = 0x7f060097;
    public static int stringX = 0x7f06009a;
    public static int stringY = 0x7f06009b;
    public static int stringZ = 0x7f06009c;
    /**
     * In ascending value order the names run stringa to stringz (0x7f06001b to 0x7f060053),
     * stringA to stringZ (from 0x7f060054), stringa0 to stringz0, then stringA0 to stringM0;
     * declaration order pairs letters instead.
     */
    public static int stringa = 0x7f06001b;
    public static int stringa0 = 0x7f0600d7;
    public static int stringb = 0x7f06001d;
    public static int stringb0 = 0x7f0600d8;
    public static int stringc = 0x7f06001e;
    public static int stringc0 = 0x7f0600dc;
    public static int stringd = 0x7f06001f;
    public static int stringd0 = 0x7f0600dd;
    public static int stringe = 0x7f060029;
    public static int stringe0 = 0x7f0600de;
    public static int stringf = 0x7f06002a;
    public static int stringf0 = 0x7f0600df;
    public static int stringg = 0x7f06002d;
    public static int stringg0 = 0x7f0600e0;
    public static int stringh = 0x7f06002f;
    public static int stringh0 = 0x7f0600e2;
    public static int stringi = 0x7f060031;
    public static int stringi0 = 0x7f0600e4;
    public static int stringj = 0x7f060033;
    public static int stringj0 = 0x7f0600e5;
    public static int stringk = 0x7f060035;
    public static int stringk0 = 0x7f0600e6;
    public static int stringl = 0x7f060039;
    public static int stringl0 = 0x7f0600e7;
    public static int stringm = 0x7f06003a;
    public static int stringm0 = 0x7f0600e8;
    public static int stringn = 0x7f06003b;
    public static int stringn0 = 0x7f0600ea;
    public static int stringo = 0x7f06003c;
    public static int stringo0 = 0x7f0600f4;
    public static int stringp = 0x7f06003d;
    public static int stringp0 = 0x7f06038a;
    public static int stringq = 0x7f060044;
    public static int stringq0 = 0x7f06038b;
    public static int stringr = 0x7f060049;
    public static int stringr0 = 0x7f06038c;
    public static int strings = 0x7f06004b;
    public static int strings0 = 0x7f06038e;
    public static int stringt = 0x7f06004c;
    public static int stringt0 = 0x7f06038f;
    public static int stringu = 0x7f06004e;
    public static int stringu0 = 0x7f06039b;
    public static int stringv = 0x7f06004f;
    public static int stringv0 = 0x7f06039c;
    public static int stringw = 0x7f060050;
    public static int stringw0 = 0x7f06039f;
    public static int stringx = 0x7f060051;
    public static int stringx0 = 0x7f0603a0;
    public static int stringy = 0x7f060052;
    public static int stringy0 = 0x7f0603a1;
    public static int stringz = 0x7f060053;
    public static int stringz0 = 0x7f0603a2;
}
