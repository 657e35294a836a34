/*
 * Process-wide singleton that keeps open activities in a stack. Callers add and remove activities,
 * and finishActivity closes every tracked instance of one class.
 */
package com.lz.smartlock.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * 已打开界面的栈
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Pushes onto the top and allows duplicates, so the same activity added twice needs two
        // removals.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes only the first occurrence.
        activityStack.remove(activity);
    }

    /**
     * 结束指定类的所有界面
     */
    public void finishActivity(Class<?> cls) {
        // Matches are gathered first and removed in a second loop, because removing from the stack
        // while iterating over it would throw ConcurrentModificationException.
        List<Activity> toFinish = new ArrayList<>();
        for (Activity activity : activityStack) {
            // Classes are compared exactly, so activities of a subclass of cls stay open.
            if (activity.getClass().equals(cls)) {
                toFinish.add(activity);
            }
        }
        for (Activity activity : toFinish) {
            activityStack.remove(activity);
            // An activity that is already finishing is only dropped from the stack.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
