package androidx.base;

/**
 * 用于跟踪图像加载请求
 */
public interface Request {
    /**
     * 开始载入请求
     */
    void begin();

    /**
     * 停止加载
     */
    void pause();

    /**
     * 取消下载
     */
    void clear();

    /**
     * 是否已设置资源
     */
    boolean isResourceSet();

    /**
     * 是否已取消
     */
    boolean isCancelled();

    /**
     * 是否完成
     */
    boolean isComplete();

    /**
     * 是否正在运行
     */
    boolean isRunning();

    /**
     * 是否相同
     */
    boolean isEquivalentTo(Request other);
}
