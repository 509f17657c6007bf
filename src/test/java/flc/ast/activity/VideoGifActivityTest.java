/*
 * Tests video picking and GIF export. startPicker grants video read access, inserts one MediaStore
 * video row per name under Movies and opens SelVideoActivity. Picking a row and pressing Start
 * must pass the path to VideoGifActivity through its static videoPath. saveAtFiveFrames registers
 * a duration and frames with the metadata retriever shadow and builds the GIF screen. It then
 * fires the video view's prepared listener with a player reporting 32 by 24, chooses the first
 * frame option, saves and returns the resulting toast. latestToast is shared with other tests in
 * the package.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.jkc.changfan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoGifActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private SelVideoActivity startPicker(String... names) {
        // Granted each time so the picker can query the rows inserted below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        for (String name : names) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            // Each row carries only a display name, a folder and a MIME type.
            app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
        return Robolectric.buildActivity(SelVideoActivity.class).setup().get();
    }

    @Test
    public void pickedVideoOpensGifScreen() {
        SelVideoActivity activity = startPicker("clip.mp4");
        RecyclerView list = activity.findViewById(R.id.rvSelVideoList);
        // Measure and layout bind the rows so position 0 has a view holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.GONE, activity.findViewById(R.id.tvSelVideoNoData).getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.findViewById(R.id.tvSelVideoStart).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoGifActivity.class.getName(), next.getComponent().getClassName());
        // Checked by containment of the folder and name; the full path appears in the failure
        // message.
        assertTrue(VideoGifActivity.videoPath, VideoGifActivity.videoPath.contains("/Movies/clip"));
    }

    @Test
    public void noVideosShowsNoData() {
        SelVideoActivity activity = startPicker();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSelVideoNoData).getVisibility());
        activity.findViewById(R.id.tvSelVideoStart).performClick();
        assertEquals(app.getString(R.string.please_sel_video), latestToast());
    }

    private String saveAtFiveFrames(String path, int frames) throws Exception {
        // The same 2000 ms duration is registered whatever frame count follows.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        for (int i = 0; i < frames; i++) {
            Bitmap frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
            frame.eraseColor(i % 2 == 0 ? Color.RED : Color.BLUE);
            // Frames sit 200 000 microseconds, or 0.2 s, apart. Ten frames cover 0 to 1.8 s, while
            // three cover only 0 to 0.4 s of the 2 s duration.
            ShadowMediaMetadataRetriever.addFrame(path, i * 200_000L, frame);
        }
        VideoGifActivity.videoPath = path;
        VideoGifActivity activity = Robolectric.buildActivity(VideoGifActivity.class).setup().get();
        MediaPlayer player = new MediaPlayer();
        // The shadow player's video size fields are set by reflection, so the prepared callback
        // sees 32 by 24.
        ReflectionHelpers.setField(shadowOf(player), "videoWidth", 32);
        ReflectionHelpers.setField(shadowOf(player), "videoHeight", 24);
        // Calls the listener the activity registered on its VideoView directly, as if the video
        // had finished loading.
        shadowOf(activity.mDataBinding.videoView).getOnPreparedListener().onPrepared(player);

        // Chooses the frame option and saves. The outcome arrives as a toast, hence the wait that
        // follows.
        activity.findViewById(R.id.tvGifFrame1).performClick();
        activity.findViewById(R.id.ivVideoGifSave).performClick();
        SignatureActivityTest.waitUntil(() -> ShadowToast.getLatestToast() != null);
        return latestToast();
    }

    @Test
    public void savingAtFiveFramesWritesGif() throws Exception {
        // With 10 frames registered, the save succeeds and the single GIF holds 10 frames at the
        // 32-pixel width.
        assertEquals(app.getString(R.string.save_suc), saveAtFiveFrames("/sdcard/Movies/clip.mp4", 10));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] gifs = dir.listFiles((d, name) -> name.endsWith(".gif"));
        assertEquals(1, gifs.length);
        GifHeader header = new GifHeaderParser().setData(Files.readAllBytes(gifs[0].toPath())).parseHeader();
        assertEquals(10, header.getNumFrames());
        assertEquals(32, header.getWidth());
    }

    @Test
    public void unreadableFramesShowConversionFailure() throws Exception {
        // With only 3 frames registered, the export fails and shows the conversion-failure text.
        assertEquals(app.getString(R.string.conv_def), saveAtFiveFrames("/sdcard/Movies/broken.mp4", 3));
    }

    static String latestToast() {
        // Drains the looper first so a toast posted from a callback is shown; this throws if no
        // toast exists.
        ShadowLooper.idleMainLooper();
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }
}
