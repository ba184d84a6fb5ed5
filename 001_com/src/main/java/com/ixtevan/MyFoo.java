/*
 * Adds getFoo and an implementation of IFoo's iFoo to the printing methods inherited from Foo.
 */
package com.ixtevan;

public class MyFoo extends Foo implements IFoo {
    public void getFoo () throws Exception {
        System.out.println("public void getFoo () in com.ixtevan.MyFoo");
    }

    public void iFoo () {
        System.out.println("public void iFoo () in com.ixtevan.MyFoo");
    }
}
