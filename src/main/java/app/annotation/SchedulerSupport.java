package app.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表示操作符或方法所使用的 {@link io.reactivex.Scheduler}，或者不使用 {@code Scheduler}。
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE })
public @interface SchedulerSupport {

    /**
     * 无。
     */
    String NONE = "none";

    /**
     * 自定义。
     */
    String CUSTOM = "custom";

    /**
     * 计算 {@link io.reactivex.Scheduler}
     */
    String COMPUTATION = "io.reactivex:computation";

    /**
     * I/O {@link io.reactivex.Scheduler}
     */
    String IO = "io.reactivex:io";

    /**
     * 新线程 {@link io.reactivex.Scheduler}
     */
    String NEW_THREAD = "io.reactivex:new-thread";

    /**
     * 当前线程 {@link io.reactivex.Scheduler} (蹦床调度程序)
     */
    String TRAMPOLINE = "io.reactivex:trampoline";

    /**
     * 单个 {@link io.reactivex.Scheduler}
     */
    String SINGLE = "io.reactivex:single";
    /**
     * 描述调度器支持的关键字。
     * @return 调度器支持，例如“计算”。
     */
    String value();

}
