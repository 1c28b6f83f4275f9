// Stand-in for ARouter (com.alibaba:arouter-api 1.5.x) com.alibaba.android.arouter.launcher.ARouter.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

/**
 * Navigation by path. There is no generated route table: the program registers each path with
 * addRoute after init. inject runs the target's X$$ARouter$$Autowired class when there is one.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter sInstance = new ARouter();
    private static Context mContext;
    private final Map<String, Class<?>> routes = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application application) {
        mContext = application;
    }

    public static ARouter getInstance() {
        return sInstance;
    }

    public void addRoute(String path, Class<?> activityClass) {
        routes.put(path, activityClass);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object target) {
        String name = target.getClass().getName() + "$$ARouter$$Autowired";
        ISyringe syringe;
        try {
            syringe = (ISyringe) Class.forName(name).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "no autowired class for " + target.getClass().getName());
            return;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
        syringe.inject(target);
    }

    /** No service is registered in this program, so every look-up gives null, as in ARouter. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    /**
     * Starts the route's activity with the postcard's extras: for a result when activity is given
     * and requestCode is not negative; from the Application in a new task when activity is null.
     * Only logs a warning when no route has the path.
     */
    public void navigation(Activity activity, Postcard postcard, int requestCode) {
        Class<?> destination = routes.get(postcard.getPath());
        if (destination == null) {
            Log.w(TAG, "no route matches " + postcard.getPath());
            return;
        }
        Context context = activity != null ? activity : mContext;
        Intent intent = new Intent(context, destination);
        intent.putExtras(postcard.getExtras());
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }
}
