/*
 * Callback pair that receives a reply as text or the raw Volley error.
 */
package com.minezo.custom;

import com.android.volley.VolleyError;

public interface IService {
    void response(String response);

    void error(VolleyError error);
}
