/*
 * Callback pair like IService, except the failure arrives as text.
 */
package com.minezo.custom;

public interface IService2 {
    void response(String response);

    void error(String error);
}
