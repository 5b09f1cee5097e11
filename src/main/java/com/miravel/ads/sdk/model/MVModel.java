/*
 * Holds process-wide SDK state: the context, decoded button and background images, the track
 * manager and the service client. getInstance lazily creates the singleton, and initGlobal fills
 * it once. Before that call, every getter returns null. initGlobal also starts location requests,
 * a background thread and other initializers in a fixed order.
 */
package com.miravel.ads.sdk.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import com.miravel.ads.sdk.service.MvServiceClient;
import com.miravel.ads.sdk.utils.Utils;

/**
 * 类MVModel
 */
public class MVModel {
    /**
     * Global singleton of {@link MVModel}
     */
    private static MVModel instance = null;
    /**
     * {@link MvServiceClient} instance
     */
    private MvServiceClient serviceClient;
    private TrackManager trackManager;
    /**
     * 安卓上下文环境，使用Context获取系统服务用于当前程序相关资源索引查询
     */
    private Context context;
    /**
     * Guards initGlobal, so a second call, even with a different context, leaves the first state
     * unchanged.
     */
    private Boolean initialized = false;
    private BitmapDrawable backBtnDrawable = null;

    private BitmapDrawable closeBtnDrawable = null;

    private BitmapDrawable backgroundDrawable = null;

    public static MVModel getInstance() {
        if (instance == null) {
            instance = new MVModel();
        }
        return instance;
    }

    public BitmapDrawable getBackBtnDrawable() {
        return backBtnDrawable;
    }

    public BitmapDrawable getBackgroudDrawable() {
        return backgroundDrawable;
    }

    public BitmapDrawable getClosebtnBitmap() {
        return closeBtnDrawable;
    }

    public Context getContext() {
        return this.context;
    }

    public MvServiceClient getServiceClient() {
        return serviceClient;
    }

    public TrackManager getTrackManager() {
        return trackManager;
    }

    /**
     * 程序全局初始化方法，已做线程安全处理和防重复处理
     *
     * @param context 安卓上下文环境，使用Context获取系统服务用于当前程序相关资源索引查询
     */
    public synchronized void initGlobal(Context context) {
        if (!initialized) {
            // The context is stored first because Utils.init, the image decoding and every
            // initializer below use it.
            this.context = context;
            Utils.init(this.context);
            byte[] closeBtnBytes = CloseButtonImage.getBytes();
            closeBtnDrawable = new BitmapDrawable(this.context.getResources(),
                    BitmapFactory.decodeByteArray(closeBtnBytes, 0, closeBtnBytes.length));
            byte[] backgroundBytes = ImageDataHolder.getBytes();
            backgroundDrawable = new BitmapDrawable(this.context.getResources(),
                    BitmapFactory.decodeByteArray(backgroundBytes, 0, backgroundBytes.length));
            // Tiles the background bitmap in both directions, so it repeats to fill a view larger
            // than the image.
            backgroundDrawable.setTileModeXY(Shader.TileMode.REPEAT,
                    Shader.TileMode.REPEAT);
            byte[] backBtnBytes = EmbeddedImage.getBytes();
            backBtnDrawable = new BitmapDrawable(this.context.getResources(),
                    BitmapFactory.decodeByteArray(backBtnBytes, 0, backBtnBytes.length));
            // These objects are not kept, because they do their work in their constructors. For
            // example, LocationRequester registers for updates and BackgroundTaskStarter starts a
            // thread.
            new LocationRequester(this.context);
            new ContextInitializer(this.context);
            new BackgroundTaskStarter(this.context);
            //监测管理器
            this.trackManager = new TrackManager();
            new LateInitializer(this.context);
            this.serviceClient = MvServiceClient.getInstance();

            // The flag is set last, so if any step above throws, it stays false and a later call
            // retries from the start.
            this.initialized = true;
        }
    }
}
