/*
 * Holds the query-string fragments and integer constants that beacon-building code concatenates
 * into a request. Most string constants have the form "&key=", so appending one and then a value
 * adds a complete parameter. The few fields declared public can be reached from outside this
 * package; the rest are package-private. The class keeps no state.
 */
package com.dynatrace.android.agent;

public class BeaconParams {
    /**
     * The s0 to t4 pairs run from index 0 to 4 and share one layout, so a caller can choose a pair
     * by its index.
     */
    static final String ParamS0 = "&s0=";
    static final String ParamT0 = "&t0=";
    static final String ParamS1 = "&s1=";
    static final String ParamT1 = "&t1=";
    static final String ParamS2 = "&s2=";
    static final String ParamT2 = "&t2=";
    static final String ParamS3 = "&s3=";
    static final String ParamT3 = "&t3=";
    static final String ParamS4 = "&s4=";
    static final String ParamT4 = "&t4=";

    /**
     * Unlike the ampersand-prefixed fragments, this and ParamVv carry no leading separator, so
     * anywhere but at the start of a query they need ParamSeparator written before them.
     */
    public static final String ParamEt = "et=";
    static final String ParamVv = "vv=";

    public static final String ParamMp = "&mp=";

    public static final String ParamSeparator = "&";
    /**
     * Joining a key, this and a value, as in "mp" + "=" + "1", gives "mp=1".
     */
    public static final String KeyValueSeparator = "=";
    static final String ParamNa = "&na=";
    static final String ParamVa = "&va=";
    static final String ParamAn = "&an=";
    static final String ParamAp = "&ap=";
    static final String ParamVn = "&vn=";
    /**
     * ParamSnB holds the same text, so appending either one writes the same "sn" key.
     */
    static final String ParamSnA = "&sn=";
    static final String ParamVi = "&vi=";
    static final String ParamLx = "&lx=";
    static final String ParamMd = "&md=";
    static final String ParamOs = "&os=";
    static final String ParamCa = "&ca=";
    static final String ParamVb = "&vb=";
    static final String ParamSw = "&sw=";
    static final String ParamCp = "&cp=";
    static final String ParamBl = "&bl=";
    static final String ParamBr = "&br=";
    static final String ParamIt = "&it=";
    public static final String ParamTx = "&tx=";
    public static final String ParamTv = "&tv=";
    static final String ParamSt = "&st=";
    static final String ParamCl = "&cl=";
    static final String ParamPa = "&pa=";
    static final String ParamFw = "&fw=";
    static final String ParamFv = "&fv=";
    static final String ParamIm = "&im=";
    static final String ParamSh = "&sh=";
    static final String ParamVl = "&vl=";
    /**
     * ParamTtB holds the same text, so both names produce an identical "tt" parameter.
     */
    static final String ParamTtA = "&tt=";
    static final String ParamTtB = "&tt=";
    static final String ParamBs = "&bs=";
    static final String ParamNp = "&np=";
    static final String ParamMf = "&mf=";
    static final String ParamPl = "&pl=";
    static final String ParamRj = "&rj=";
    static final String ParamDl = "&dl=";
    static final String ParamSd = "&sd=";
    static final String ParamSr = "&sr=";
    static final String ParamFm = "&fm=";
    static final String ParamRs = "&rs=";
    static final String ParamMo = "&mo=";
    static final String ParamCt = "&ct=";
    static final String ParamCr = "&cr=";
    static final String ParamSo = "&so=";
    static final String ParamUl = "&ul=";
    static final String ParamSg = "&sg=";
    static final String ParamPt = "&pt=";
    static final String ParamEv = "&ev=";
    static final String ParamSi = "&si=";
    static final String ParamNu = "&nu=";
    static final String ParamSs = "&ss=";
    static final String ParamEd = "&ed=";
    static final String ParamRc = "&rc=";
    static final String ParamRm = "&rm=";
    static final String ParamSnB = "&sn=";
    static final String ParamAi = "&ai=";

    /**
     * Each name spells out its own value, so changing a value without renaming the field makes the
     * name misleading.
     */
    static final int Value1 = 1;
    static final int Value97 = 97;
    static final int Value98 = 98;
    static final int Value6 = 6;
    static final int Value10 = 10;
    static final int Value11 = 11;
    static final int Value12 = 12;
    static final int Value13 = 13;
    static final int Value20 = 20;
    static final int Value19 = 19;
    static final int Value21 = 21;
    static final int Value22 = 22;
    static final int Value30 = 30;
    static final int Value40 = 40;
    static final int Value42 = 42;
    static final int Value50 = 50;
    static final int Value60 = 60;
    static final int Value90 = 90;
    public static final int Value5 = 5;
}
