/*
 * Checks that each called method prints its own signature and declaring class. It does this by
 * swapping System.out for an in-memory stream before each test and restoring the original after.
 * Each test compares the whole captured text, so the order of calls fixes the expected order of
 * lines.
 */
package com.ixtevan;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.veltania.Bar;

public class LibraryTest {
    /**
     * Kept so restore can put the console stream back; without it, later tests and the runner
     * would keep writing into this buffer.
     */
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void capture() {
        // Autoflush on, so each println reaches the buffer before toString reads it.
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restore() {
        System.setOut(out);
    }

    @Test
    public void fooCallsPrintThemselves() throws Exception {
        Foo.foo("i");
        Foo.foobar();
        Foo foo = new Foo();
        foo.foo();
        foo.myFoo();
        // noFoo both returns 1 and prints a line, which is why its line comes last in the expected
        // text.
        assertEquals(1, foo.noFoo());
        assertEquals("public static void foo (String i) in com.ixtevan.Foo\n"
                + "public static void foobar () in com.ixtevan.Foo\n"
                + "public void foo () in com.ixtevan.Foo\n"
                + "public void myFoo () in com.ixtevan.Foo\n"
                + "public void noFoo () in com.ixtevan.Foo\n", printed.toString());
    }

    @Test
    public void myFooIsAFooAndAnIFoo() throws Exception {
        // Declared as Foo, yet the expected text names com.ixtevan.MyFoo only for getFoo and iFoo,
        // which are reached through the casts.
        Foo foo = new MyFoo();
        foo.foo();
        ((MyFoo) foo).getFoo();
        ((IFoo) foo).iFoo();
        assertEquals("public void foo () in com.ixtevan.Foo\n"
                + "public void getFoo () in com.ixtevan.MyFoo\n"
                + "public void iFoo () in com.ixtevan.MyFoo\n", printed.toString());
    }

    @Test
    public void barPicksTheOverloadByArguments() throws Exception {
        Bar.foo("i");
        Bar.foo_bar();
        // The two-argument call is expected to print a line naming com.veltania.Foo rather than
        // Bar.
        Bar.foo("i", 2);
        assertEquals("public static void foo (String i) in com.veltania.Bar\n"
                + "public static void foo_bar () in com.veltania.Bar\n"
                + "public void foo (String i1, int i2) in com.veltania.Foo\n", printed.toString());
    }
}
