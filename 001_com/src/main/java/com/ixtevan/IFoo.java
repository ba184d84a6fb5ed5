/*
 * Declares a single no-argument method iFoo, which MyFoo implements.
 */
package com.ixtevan;

public interface IFoo {
    void iFoo();
}
