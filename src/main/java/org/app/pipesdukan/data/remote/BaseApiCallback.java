/*
 * Turns Retrofit's two callback paths into onSuccess and onError: a transport failure reports the
 * throwable's message, a non-2xx response reports the server's JSON message or else the HTTP
 * status text, and a 2xx response calls onSuccess with true and an empty message. isUnAuthorize is
 * false on every path here, so a status such as 401 reaches onError like any other failure.
 */
package org.app.pipesdukan.data.remote;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public abstract class BaseApiCallback<T> implements Callback<T> {

    public abstract void onError(boolean isUnAuthorize, String error);

    public abstract void onSuccess(Response<T> response, boolean isSuccess, String message);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(false, t.getMessage());
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            // Prefer the server's "message" field; fall back to the HTTP status message
            try {
                String errorBody = response.errorBody().string();
                // If the body has no "message" key, optString yields the HTTP status message.
                String message = new JSONObject(errorBody).optString("message", response.message());
                onError(false, message);
            } catch (IOException | JSONException e) {
                onError(false, response.message());
            }
        } else {
            // onSuccess runs before the log line, so the body is logged only if the hook returns
            // normally.
            onSuccess(response, true, "");
            Timber.d("API response : -----------------------" + response.body() + "------------------");
        }
    }

}
