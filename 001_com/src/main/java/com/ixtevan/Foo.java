/*
 * Every method prints one fixed line to standard output naming a method signature and class. The
 * static and instance overloads of foo are told apart by argument list and call form.
 */
package com.ixtevan;

public class Foo {
    public static void foo (String i) throws Exception {
        System.out.println("public static void foo (String i) in com.ixtevan.Foo");
    }

    public static void foobar () throws Exception {
        System.out.println("public static void foobar () in com.ixtevan.Foo");
    }

    /**
     * An instance call with no argument resolves here; foo(String) is static.
     */
    public void foo () throws Exception {
        System.out.println("public void foo () in com.ixtevan.Foo");
    }

    public void myFoo () throws Exception {
        System.out.println("public void myFoo () in com.ixtevan.Foo");
    }

    /**
     * Always returns 1 after printing.
     */
    public int noFoo () throws Exception {
        System.out.println("public void noFoo () in com.ixtevan.Foo");
        return 1;
    }
}
