/*
 * Checks MainActivity's failure path against a port where nothing listens. The class setup picks a
 * free loopback port, releases it, and points api.url at it. The test picks a city and waits until
 * both request callbacks have each logged the connection error once. It then checks the retry
 * delay and that the screen keeps the picked city and the layout's defaults.
 */
package com.vellalin.application;

import com.vellalin.application.mvp.ui.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import static com.vellalin.application.MainActivityTest.*;
import static org.junit.Assert.*;

/** MainActivity's two requests when the server is unreachable (a closed loopback port). */
@RunWith(RobolectricTestRunner.class)
public class MainErrorsTest extends AppTestSupport {

    @BeforeClass // runs after AppTestSupport's, so api.url ends up on the closed port
    public static void pointAtClosedPort() throws IOException {
        int port;
        // Port 0 makes the system choose a free loopback port. The socket closes at the end of the
        // block, so connections to that port are refused when the app tries it.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        System.setProperty("api.url", "http://127.0.0.1:" + port);
    }

    @Test // job 4 failure path
    public void unreachableServerEndsBothRequestsInTheirErrorCallbacksAfterOneRetry() throws Exception {
        MainActivity a = start("跳过", null);
        click(view(a, R.id.module_activ_main_area));
        long asked = System.currentTimeMillis();
        pick(a, "杭州");
        waitFor(() -> logged("showRequestCityIsOpenErrorData: Failed to connect") == 1
                && logged("showRequestCitiTopErrorData: Failed to connect") == 1);
        assertTrue(System.currentTimeMillis() - asked >= 1900); // RetryWithDelay(1, 2): one retry 2 s later

        // No data arrives, so the hot count stays 0 while the area still shows the city that was
        // picked.
        assertEquals("杭州", area(a));
        assertEquals(0, hot(a));
        assertTrue(shown(a, R.id.module_activ_main_search)); // the layout's defaults stay
        assertFalse(shown(a, R.id.module_activ_main_lin_not_open));
    }
}
