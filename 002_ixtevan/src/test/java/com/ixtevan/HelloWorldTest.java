/*
 * Runs HelloWorld.main against a JMX connector server started in-process, passing the server's
 * address through the jmx.service.url system property, then checks the printed start time and
 * MBean server id. A second test points the property at a remote+http address where nothing
 * listens and expects a failure other than MalformedURLException. The property is cleared after
 * each test so it cannot leak into the next one.
 */
package com.ixtevan;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.MalformedURLException;
import java.util.Date;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.After;
import org.junit.Test;

public class HelloWorldTest {
    @After
    public void clearUrl() {
        System.clearProperty("jmx.service.url");
    }

    @Test
    public void printsTheServersStartTimeAndId() throws Exception {
        MBeanServer mbeans = ManagementFactory.getPlatformMBeanServer();
        JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
                new JMXServiceURL("service:jmx:rmi://localhost"), null, mbeans);
        server.start();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            System.setProperty("jmx.service.url", server.getAddress().toString());
            HelloWorld.main(new String[0]);
        } finally {
            // Done in finally so a failing main still gets the console back and the server
            // stopped.
            System.setOut(out);
            server.stop();
        }
        // Read from the same platform server after main ran, so it should equal the id main
        // printed.
        Object id = mbeans.getAttribute(new ObjectName("JMImplementation:type=MBeanServerDelegate"), "MBeanServerId");
        // startsWith allows further output after the id; the captured text doubles as the failure
        // message.
        assertTrue(printed.toString(), printed.toString().startsWith("Starting lookup ...\nValue via JMX: "
                + new Date(ManagementFactory.getRuntimeMXBean().getStartTime()) + "\n" + id + "\n"));
    }

    @Test
    public void remoteHttpSchemeHasAProvider() throws Exception {
        // Port 1 is expected to have no listener, so a connect attempt must fail.
        System.setProperty("jmx.service.url", "service:jmx:remote+http://localhost:1");
        try {
            HelloWorld.main(new String[0]);
            fail("connected where nothing listens");
        } catch (MalformedURLException e) {
            throw e;
        } catch (Exception expected) {
        }
    }
}
