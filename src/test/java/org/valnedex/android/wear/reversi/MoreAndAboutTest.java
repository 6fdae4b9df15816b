/*
 * Tests the fourth and fifth pages of the main menu. The More page starts MessageService, which
 * the test runs itself. With a node in the stubbed Wearable node list, the service must send that
 * node a "/more" message and open a confirmation; with no node it must do nothing. The About card
 * shows its text, and a tap on the card or on its text must put the menu adapter back on the
 * pager.
 */
package org.valnedex.android.wear.reversi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.wearable.activity.ConfirmationActivity;

import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.valnedex.android.wear.reversi.free.R;

public class MoreAndAboutTest extends AppTestBase {

    @Before
    public void noPhone() {
        // Both stub lists are emptied so that each test starts with no phone and no recorded
        // message.
        Wearable.NodeApi.connectedNodes.clear();
        Wearable.MessageApi.sentMessages.clear();
    }

    /** Taps More on the main menu and runs the service it starts. */
    private ShadowApplication tapMore() {
        startPastIntro();
        // Three swipes left from One player reach the fourth page, More, in the menu order that
        // StartTest checks.
        for (int i = 0; i < 3; i++) {
            swipeLeft();
        }
        tap(R.id.icon);
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric records started services without running them, so the test takes the intent
        // and runs its handler directly, before any assert.
        Intent service = application.getNextStartedService();
        assertEquals(MessageService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(MessageService.class, service).create().handleIntent();
        return application;
    }

    @Test
    public void moreOpensOnThePairedPhone() {
        Wearable.NodeApi.connectedNodes.add(new Node("phone"));
        ShadowApplication application = tapMore();

        assertEquals(1, Wearable.MessageApi.sentMessages.size());
        MessageApi.SentMessage message = Wearable.MessageApi.sentMessages.get(0);
        assertEquals("phone", message.nodeId);
        assertEquals("/more", message.path);
        // The confirmation follows the send; with no node, the next test expects neither a message
        // nor an activity.
        Intent confirmation = application.getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals("Opened on handheld", confirmation.getStringExtra("message"));
    }

    @Test
    public void moreWithoutAPhoneDoesNothing() {
        ShadowApplication application = tapMore();
        assertEquals(0, Wearable.MessageApi.sentMessages.size());
        assertNull(application.getNextStartedActivity());
    }

    @Test
    public void aboutCardShowsAndATapReturnsToTheMenu() {
        startPastIntro();
        // Four swipes left reach the fifth page, About.
        for (int i = 0; i < 4; i++) {
            swipeLeft();
        }
        tap(R.id.icon);
        assertEquals("Reversi", text(R.id.title));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.about_text), text(R.id.text));

        // the launcher opens the app in a second window, which builds its own adapters, then closes
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        // The tap must restore this activity's own menu adapter, not one built by the second
        // window.
        tap(R.id.card_scroll_view);
        assertSame(activity.menuAdapter, activity.pager.getAdapter());
        assertEquals("One player", text(R.id.label));

        // a tap on the card's text returns too
        for (int i = 0; i < 4; i++) {
            swipeLeft();
        }
        tap(R.id.icon);
        tap(R.id.text);
        assertSame(activity.menuAdapter, activity.pager.getAdapter());
    }
}
