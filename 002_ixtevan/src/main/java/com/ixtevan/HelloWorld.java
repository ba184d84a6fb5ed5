/*
 * Connects to a JMX endpoint over remote+http, authenticating with credentials from environment
 * variables, and prints several platform MBean attributes: JVM start time, MBean server id,
 * pending finalization count, and heap and non-heap memory usage.
 */
package com.ixtevan;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class HelloWorld {
	
	public static void main(final String[] args) throws Exception {
		System.out.println("Starting lookup ...");

		ObjectName mBeanName;
		String attributeName;
		Object attrVal; 

		mBeanName = new ObjectName("java.lang:type=Runtime");
		attributeName = "StartTime";
		
		String host = "203.0.113.10";
		int port = 9990;
		// Setting the jmx.service.url system property replaces the URL built from the fixed host
		// and port.
		String urlString = System.getProperty("jmx.service.url", "service:jmx:remote+http://" + host + ":" + port);

		Map<String, String[]> env = new HashMap<String, String[]>();
		// User name comes first, then password; an unset variable yields null from System.getenv.
		String[] credentials = new String[] {
				System.getenv("JBOSS_ADMIN"),
				System.getenv("JBOSS_PASSWORD")
		};
		env.put("jmx.remote.credentials", credentials );

		JMXServiceURL serviceURL = new JMXServiceURL(urlString);
		// try-with-resources closes the connector after all reads finish or one throws.
		try (JMXConnector jmxConnector = JMXConnectorFactory.connect(serviceURL, env)) {
			MBeanServerConnection connection = jmxConnector.getMBeanServerConnection();
			attrVal = connection.getAttribute(mBeanName, attributeName);
			// StartTime is milliseconds since the epoch, so casting to Long and wrapping in Date
			// prints a readable time.
			System.out.println("Value via JMX: " + new Date((Long) attrVal));
		
			mBeanName = new ObjectName("JMImplementation:type=MBeanServerDelegate");
			attrVal = connection.getAttribute(mBeanName, "MBeanServerId");
			System.out.println(attrVal);
		
			mBeanName = new ObjectName("java.lang:type=Memory");
			attrVal = connection.getAttribute(mBeanName, "ObjectPendingFinalizationCount");
			System.out.println(attrVal);
		
		
			mBeanName = new ObjectName("java.lang:type=Memory");
			// Over a remote connection this memory usage arrives as composite data and prints
			// through its toString.
			attrVal = connection.getAttribute(mBeanName, "HeapMemoryUsage");
			System.out.println("HeapMemoryUsage   :" + attrVal);
		
			mBeanName = new ObjectName("java.lang:type=Memory");
			attrVal = connection.getAttribute(mBeanName, "NonHeapMemoryUsage");
			System.out.println("NonHeapMemoryUsage:" + attrVal);
		
			mBeanName = new ObjectName("java.lang:type=Memory");
			attrVal = connection.getAttribute(mBeanName, "NonHeapMemoryUsage");
			System.out.println("NonHeapMemoryUsage" + attrVal);
		}
	}
}
