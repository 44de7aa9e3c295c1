package app.config;

/**
 * 默认值常量类
 */
public class Defaults {
    
    /**
     * 默认数值
     */
    public static final int DEFAULT_VALUE = 0;
}
