/*
 * Robolectric tests of the playlist screen and of the song chooser it opens for a new playlist.
 * Every test starts from the same six-song library. The create helper performs the add, name and
 * create steps and returns the chooser request; the choose helper runs that chooser and confirms
 * it. Because activities here are built one at a time, each test hands the chooser's result back
 * to the list screen itself. The checks cover what is stored, what the list shows, and which
 * screen a tapped row opens.
 */
package com.ixvorio.bestmusicplayer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvorio.bestmusicplayer.activity.ListSongActivity;
import com.ixvorio.bestmusicplayer.activity.PlayListActivity;
import com.ixvorio.bestmusicplayer.activity.SongChoiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import unnamed.PlayerState;
import unnamed.PlayerStorage;
import unnamed.Playlist;
import unnamed.SongCheckAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayListActivityTest {
    /**
     * The name and count views of a playlist row; AppHost.rows joins them as "name | count", for
     * example "Chill | 2".
     */
    private static final int[] ROW = {R.id.tenPlaylist, R.id.txtSoLuong};

    @Before
    public void setUp() throws Exception {
        AppHost.resetProcess();
        AppHost.library(AppHost.SONGS);
    }

    /** Add, name the playlist, Create: the chooser opened for it. */
    private ShadowActivity.IntentForResult create(PlayListActivity screen, String name) {
        // Opening the add dialog, typing a name and pressing Create starts the chooser for a
        // result; the returned request carries that intent.
        screen.findViewById(R.id.imgAddPlaylist).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtNamePlaylist)).setText(name);
        dialog.findViewById(R.id.btnCreate).performClick();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** The chooser with a tap on the checkbox of each ticked row and on each tapped row, confirmed. */
    private SongChoiceActivity choose(Intent intent, int[] ticked, int... tapped) {
        // Builds the chooser from the request intent. Each checkbox tap is followed by an idle so
        // the toggle settles before the next tap, rows in tapped are selected by tapping the row
        // itself, and the tick button must finish the screen.
        SongChoiceActivity chooser = Robolectric.buildActivity(SongChoiceActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) chooser.findViewById(R.id.rv2);
        for (int row : ticked) {
            AppHost.tap(list, list.getChildAt(row).findViewById(R.id.checkbox2));
            AppHost.idle();
        }
        for (int row : tapped) {
            AppHost.tapRow(list, row);
        }
        chooser.findViewById(R.id.btnTick).performClick();
        assertTrue(chooser.isFinishing());
        return chooser;
    }

    @Test
    public void aPlaylistWithTickedSongsIsSavedListedAndOpened() {
        PlayListActivity screen = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.rvPlayList);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_playlist_no_item).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        ShadowActivity.IntentForResult request = create(screen, "Chill");
        assertEquals(SongChoiceActivity.class.getName(), request.intent.getComponent().getClassName());
        // The chooser reads the name under "tenlist", while the opened playlist below uses
        // "tenList"; the keys differ in case and each must stay as it is.
        assertEquals("Chill", request.intent.getStringExtra("tenlist"));
        // Ticked, unticked, ticked; the last song is chosen by a tap on its title.
        SongChoiceActivity chooser = choose(request.intent, new int[] {0, 0, 1}, 4);
        assertEquals(100, shadowOf(chooser).getResultCode());

        // The chooser was built on its own, so its result code 100 and its data are passed back to
        // the list screen by hand.
        shadowOf(screen).receiveResult(request.intent, 100, shadowOf(chooser).getResultIntent());
        AppHost.idle();
        assertEquals(View.GONE, screen.findViewById(R.id.layout_playlist_no_item).getVisibility());
        assertEquals(Collections.singletonList("Chill | 2"), AppHost.rows(list, ROW));

        screen.findViewById(R.id.btnForwardll).performClick();
        AppHost.idle();
        // Drops whatever the btnForwardll click started, so the next started intent must come from
        // the row tap.
        shadowOf(screen).clearNextStartedActivities();
        AppHost.tapRow(list, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals("Chill", opened.getStringExtra("tenList"));
        // A single tap starts exactly one activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        ListSongActivity songs = Robolectric.buildActivity(ListSongActivity.class, opened).setup().get();
        // The opened playlist lists the two chosen songs in library row order.
        assertEquals(Arrays.asList("Hello", "Someone Like You"),
                AppHost.rows((RecyclerView) songs.findViewById(R.id.rv), R.id.tenBaiHat));
    }

    @Test
    public void noTickedSongAddsNothingAndSaysSo() {
        PlayListActivity screen = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        // Confirming with nothing ticked still finishes the chooser, but it returns no data and
        // only shows a toast.
        SongChoiceActivity chooser = choose(create(screen, "Empty").intent, new int[0]);

        assertEquals("Playlist Empty" + screen.getString(R.string.chua_tao_list), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(chooser).getResultIntent());
        // loadPlaylists gives null, not an empty list, when nothing was ever stored.
        assertNull(new PlayerStorage().loadPlaylists(screen, PlayerState.playListPrefName));
    }

    @Test
    public void theChooserSearchFiltersByTitle() {
        // The chooser is built directly, with the name extra the create flow would set.
        Intent intent = new Intent(AppHost.app(), SongChoiceActivity.class).putExtra("tenlist", "Chill");
        SongChoiceActivity chooser = Robolectric.buildActivity(SongChoiceActivity.class, intent).setup().get();
        AppHost.idle();
        SearchView search = AppHost.find(chooser.getWindow().getDecorView(), SearchView.class);
        RecyclerView list = (RecyclerView) chooser.findViewById(R.id.rv2);

        // The lowercase query "yes" matches "Yesterday", so title matching ignores case.
        search.setQuery("yes", false);
        AppHost.idle();
        assertEquals(Collections.singletonList("Yesterday"), AppHost.rows(list, R.id.tenBaiHat2));
        search.setQuery("", false);
        AppHost.idle();
        // Clearing the query brings back all six songs.
        assertEquals(6, AppHost.rows(list, R.id.tenBaiHat2).size());

        search.setQuery("yes", false);
        // Confirming while filtered, with nothing ticked, gives the same empty-choice toast,
        // naming the playlist from the intent.
        chooser.findViewById(R.id.btnTick).performClick();
        assertEquals("Playlist Chill" + chooser.getString(R.string.chua_tao_list), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressYesRemovesThePlaylistAndNoKeepsIt() {
        PlayerStorage storage = new PlayerStorage();
        storage.addPlaylist(AppHost.app(), new Playlist("Rock", 3), PlayerState.playListPrefName);
        storage.addPlaylist(AppHost.app(), new Playlist("Pop", 1), PlayerState.playListPrefName);
        // A second "Rock" is stored next to the first: names may repeat, and stored order is kept.
        storage.addPlaylist(AppHost.app(), new Playlist("Rock", 2), PlayerState.playListPrefName);
        AppHost.app().getSharedPreferences(PlayerState.checkListPrefName, 0).edit().putBoolean("check", true).apply();
        ActivityController<PlayListActivity> controller = Robolectric.buildActivity(PlayListActivity.class).setup();
        RecyclerView list = (RecyclerView) controller.get().findViewById(R.id.rvPlayList);
        assertEquals(Arrays.asList("Rock | 3", "Pop | 1", "Rock | 2"), AppHost.rows(list, ROW));

        // The first row is removed after a yes. The later "Rock | 2" survives, so removal goes by
        // position, not by name.
        list.getChildAt(0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(controller.get().getString(R.string.xac_nhan_xoa),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        assertEquals(controller.get().getString(R.string.xoa_xong), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Pop | 1", "Rock | 2"), AppHost.rows(list, ROW));
        list.getChildAt(1).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle();

        // A fresh screen reads storage again, which proves both removals were saved and not only
        // shown.
        PlayListActivity again = Robolectric.buildActivity(PlayListActivity.class).setup().get();
        RecyclerView shown = (RecyclerView) again.findViewById(R.id.rvPlayList);
        assertEquals(Collections.singletonList("Pop | 1"), AppHost.rows(shown, ROW));
        shown.getChildAt(0).performLongClick();
        AlertDialog declined = (AlertDialog) ShadowDialog.getLatestDialog();
        // A no closes the dialog and leaves the screen open and the list unchanged.
        declined.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.idle();
        assertFalse(declined.isShowing());
        assertFalse(again.isFinishing());
        assertEquals(Collections.singletonList("Pop | 1"), AppHost.rows(shown, ROW));
    }
}
