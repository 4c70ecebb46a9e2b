package com.galmetra.android.defaults.app.business.constants;

/**
 * 客户端配置文件
 */
public class AppConfigConstants {

    //系统标识
    public static final String OSFLAG = "and";

    //应用平台标识
    public static final String APPID = "YOUR_APP_ID";

    //应用AppID的标识
    public static final String APPCODE = "CloudStudy";
    /**
     * 终端号
     *
     */
    public static final String terminalType = "Android";

    //服务器地址，默认指向本机的替代服务器
    public static final String SERVER_URL = "http://127.0.0.1:8089/";

    //DES加密密钥
    public static final String desEncryptKey="YOUR_DES_ENCRYPT_KEY";
}
