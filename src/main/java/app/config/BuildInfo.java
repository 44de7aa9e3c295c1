package app.config;

/**
 * 构建信息
 */
public final class BuildInfo {
    
    /**
     * 调试模式
     */
    public static final boolean DEBUG_MODE = false;
    
    /**
     * 应用ID
     */
    public static final String APPLICATION_ID = "ai.alledor.creator.image.generator.avatar.imagine";
    
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    
    /**
     * 构建风味
     */
    public static final String FLAVOR = "v_portal";
    
    /**
     * 版本代码
     */
    public static final int VERSION_CODE = 49;
    
    /**
     * Lambda URL
     */
    public static final String LAMBDA_API_URL = "https://lambda-api.example";
    
    /**
     * API网关 URL
     */
    public static final String GATEWAY_API_URL = "https://gateway-api.example";
    
    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "1.0.49";
    
    /**
     * 日志启用
     */
    public static final boolean ENABLE_LOGGING = false;
    
    /**
     * 环境索引
     */
    public static final int ENV_INDEX = 0;
    
    /**
     * 加密令牌
     */
    public static final String ENCODED_TOKEN = "cfdc1e96af61dc3c616d10ca2b828804fcabb3d2789b6722338b99541e5d645b5172734cb8584e85abada02ee9c32335b5855c91d15c55717afa9e6d429d14712586968c1be440dfce6dced4e58e82a93efdf7216bf08f9a3cc9e115e6a3b8cb8ee93ae28f0b059c018de2017e3f84210da0386b4207c4d4b1f61f8524fc8d72";
    
    /**
     * 备份API URL
     */
    public static final String FALLBACK_API_URL = "http://203.0.113.10:1337";
    
    /**
     * 备用API URL
     */
    public static final String SECONDARY_API_URL = "https://secondary-api.example";
}
