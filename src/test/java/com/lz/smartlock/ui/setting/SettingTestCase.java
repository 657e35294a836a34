/*
 * Helpers shared by the settings tests. They build signed request parameters for the signed-in
 * user, run an Rx request to its first answer, and wait for list rows to be laid out.
 */
package com.lz.smartlock.ui.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** Helpers of the settings screens' tests. */
public abstract class SettingTestCase extends AppTestCase {

    /** The signed parameters of a request of the signed-in user (its uid and the given pairs). */
    protected static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", SPUtils.getString("user_id"));
        // pairs is read as key, value, key, value, and an odd count throws on pairs[i + 1]. For
        // example, params("a", "1") maps uid and a=1, then signs the map.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return RequestMapUtils.setParam(map);
    }

    /** Sends a request through the app's HttpMethods and returns the server's data, or the ApiException. */
    protected static Object fetch(Observable<?> request) throws Exception {
        final Object[] answer = new Object[1];
        // The one-slot array lets the lambdas store the answer. Data and error land in the same
        // slot, so callers tell them apart by type.
        request.subscribe(data -> answer[0] = data, error -> answer[0] = error);
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    protected static View row(final RecyclerView list, final int position) throws Exception {
        // position is a child index among laid-out rows, not an adapter position.
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }
}
