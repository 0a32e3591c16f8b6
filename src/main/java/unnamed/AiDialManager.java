/*
 * Runs one face at a time from a watch prompt to a stored picture. prepare reads the selected
 * style and registers commandListener, and a matching command calls make, which sends the AI
 * picture request. A success hands the first picture url to the single-thread executor for push,
 * which downloads, converts and starts UpdateManager; UpdateManager's callbacks end the run and
 * file the picture. The volatile making flag is shared by all these threads and by cancel and
 * stopAll. While it is set, new prompts are dropped; once it is cleared, a pending success is
 * ignored and a finished download ends in onError.
 */
package unnamed;

import android.content.Context;

import com.daltenix.ctc.CtHelper;
import com.daltenix.ctc.CtcClient;
import com.daltenix.ctc.base.AiGcBody;
import com.daltenix.ctc.base.ChatPictureRequestBody;
import com.daltenix.ctc.base.FunctionType;
import com.daltenix.ctc.base.PictureParams;
import com.daltenix.ctc.interfaces.IChatPictureCallback;
import com.ixrinex.library.sdk.DialTool;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.inteface.IDeviceCommandListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Makes AI watch faces. While the AI-dial screen is open the watch sends the wearer's prompt (d2a 0xE8
 * [2][prompt, UTF-8]); the prompt goes to the AI module's picture call in the selected style, the picture is
 * downloaded, turned into the watch's dial file (DialTool, dial 0 at the watch's dial size) and pushed with
 * the file push (UpdateManager). A face the watch stored is kept in the selected style's history.
 */
public class AiDialManager {
    /**
     * The command type byte the watch uses for AI-dial messages.
     */
    private static final byte CMD_AI_DIAL = (byte) 0xE8;
    /**
     * The first payload byte that marks the message as a prompt.
     */
    private static final int AI_DIAL_PROMPT = 2;

    private static AiDialManager instance;

    /**
     * A single thread keeps the download and the dial conversion off the SDK callback thread, one
     * at a time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private AiDialProgressListener progressListener;
    private AiDialStyleListener styleListener;
    /**
     * Cached from AppConfig in prepare and notifySelectionChanged. It picks the request's style
     * and the history folder.
     */
    private int style;
    /**
     * Id of the running AI request, which cancelTask needs; stopAll clears it.
     */
    private String taskId;
    /**
     * Volatile because SDK callbacks, the executor and UI calls all read and write it.
     */
    private volatile boolean making;

    public interface AiDialStyleListener {
        /**
         * Receives the style whose history the screen should show, after a selection change or
         * after a face of the selected style is stored.
         */
        void onStyleChanged(byte styleType);
    }

    public static AiDialManager getInstance() {
        // Lazily creates the one shared instance on first use.
        if (instance == null) {
            synchronized (AiDialManager.class) {
                if (instance == null) {
                    instance = new AiDialManager();
                }
            }
        }
        return instance;
    }

    public void setProgressListener(AiDialProgressListener listener) {
        progressListener = listener;
    }

    public void setStyleListener(AiDialStyleListener listener) {
        styleListener = listener;
    }

    /** Listens for the watch's prompts, in the selected style. */
    public void prepare() {
        // The style is read before registering, so the first prompt already uses the current
        // selection.
        style = AppConfig.getInstance().getSelectedStyle();
        CallbackDeviceCmd.getInstance().registerListener(commandListener);
    }

    /** Loads the AI service's config for this device, as App does at start. */
    public void loadModel() {
        // onPrepare is reported first, then end once the config loads or onError if it fails.
        report(AiDialProgressListener::onPrepare);
        CtHelper.Companion.get().initMagicWithParams(ResourceUtils.getContext(), "YOUR_DEVICE_MAC", "YOUR_CT_APP_KEY",
                FunctionType.AI, msg -> {
                    report(AiDialProgressListener::onError);
                    return Unit.INSTANCE;
                }, type -> {
                    report(AiDialProgressListener::end);
                    return Unit.INSTANCE;
                });
    }

    /** The style picked on the screen is used from the next prompt on; the screen shows its history. */
    public void notifySelectionChanged() {
        style = AppConfig.getInstance().getSelectedStyle();
        if (styleListener != null) {
            styleListener.onStyleChanged((byte) style);
        }
    }

    /** The faces made in the selected style, newest first. */
    public String[] getHistoryPaths() {
        File[] files = historyDir(style).listFiles();
        // listFiles returns null while no face of this style has been stored yet, because the
        // folder does not exist.
        if (files == null) {
            return new String[0];
        }
        // Names are millisecond stamps plus ".png", so descending name order is newest first as
        // long as the stamps have equal digit counts.
        Arrays.sort(files, (a, b) -> b.getName().compareTo(a.getName()));
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        return paths;
    }

    /** Stops the face being made or pushed; the screen is told. */
    public void cancel() {
        // Stops first, then reports end so the screen can reset.
        stopAll();
        report(AiDialProgressListener::end);
    }

    public void stopAll() {
        if (taskId != null) {
            CtcClient.Companion.get().cancelTask(taskId);
            taskId = null;
        }
        // stopUpdate runs only while a face is under way.
        if (making) {
            UpdateManager.getInstance().stopUpdate();
        }
        making = false;
    }

    /** Deletes a downloaded picture that did not reach the watch. */
    public void clearCache() {
        // push writes to this same file, and onUpdateCompleted moves it into the history, so it
        // remains only when a push did not complete.
        new File(ResourceUtils.getContext().getCacheDir(), "ai_dial.png").delete();
    }

    public void release() {
        // After this, prompts are ignored until prepare registers again.
        CallbackDeviceCmd.getInstance().unregisterListener(commandListener);
    }

    public void destroy() {
        // Only the listeners are dropped; call release and stopAll as well to stop prompts and
        // work.
        progressListener = null;
        styleListener = null;
    }

    private static File historyDir(int style) {
        return new File(ResourceUtils.getContext().getFilesDir(), "aiDial/" + style);
    }

    private void report(java.util.function.Consumer<AiDialProgressListener> event) {
        // A local copy keeps a concurrent destroy from nulling the listener between the check and
        // the call.
        AiDialProgressListener listener = progressListener;
        if (listener != null) {
            event.accept(listener);
        }
    }

    private final IDeviceCommandListener commandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte type, Object data) {
            // A prompt is accepted only while nothing is being made; a prompt that arrives during
            // a run is dropped.
            if (type == CMD_AI_DIAL && data instanceof byte[] && ((byte[]) data)[0] == AI_DIAL_PROMPT && !making) {
                byte[] p = (byte[]) data;
                // The text starts after the marker byte: {2, 'h', 'i'} gives "hi".
                make(new String(p, 1, p.length - 1, StandardCharsets.UTF_8));
            }
        }

        @Override
        public void onResponse(byte type) {
        }
    };

    private void make(String prompt) {
        // making is set before the request, so duplicate prompts are dropped from here on.
        making = true;
        report(AiDialProgressListener::onStart);
        // A BCP 47 tag such as "en-US".
        String language = Locale.getDefault().toLanguageTag();
        AiGcBody body = new AiGcBody(new ChatPictureRequestBody(UUID.randomUUID().toString(),
                new PictureParams(null, String.valueOf(style))), null, prompt, language);
        taskId = CtcClient.Companion.get().aiGcRequest(body, text -> Unit.INSTANCE, new IChatPictureCallback() {
            @Override
            public void onSuccess(List<Pair<String, String>> successPicture) {
                if (making) {
                    // Only the first picture is used. If a cancel came first, making is false and
                    // the result is dropped.
                    executor.execute(() -> push(successPicture.get(0).getSecond()));
                }
            }

            @Override
            public void onFail(String msg) {
                making = false;
                report(AiDialProgressListener::onError);
            }
        });
    }

    /** Downloads the picture and sends it to the watch as dial 0. */
    private void push(String url) {
        File picture = new File(ResourceUtils.getContext().getCacheDir(), "ai_dial.png");
        // The style is captured here, so a style change during the push still files the face under
        // the style it was made in.
        int faceStyle = style;
        byte[] file = null;
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(picture)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Converts the picture into dial 0 at the watch's dial size. A null result means the
            // conversion failed.
            file = DialTool.sendDialFile(picture.getPath(), AppConfig.getInstance().getDialWidth(),
                    AppConfig.getInstance().getDialHeight(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed download or conversion, or a cancel during either, ends the run with onError.
        if (file == null || !making) {
            making = false;
            report(AiDialProgressListener::onError);
            return;
        }
        // Each push installs a fresh listener before startUpdate, so callbacks carry this run's
        // picture and style.
        UpdateManager.getInstance().init(new UpdateListener() {
            @Override
            public void onReturnNewVersionInfo(int otaType, String version, int date) {
            }

            @Override
            public void onResponseUpdateRequest(int state) {
            }

            @Override
            public void onResponseUpdateProgress(float percent) {
                // The percent is truncated, so 57.9 is reported as 57.
                report(l -> l.onProgress((int) percent));
            }

            @Override
            public void onUpdateCompleted() {
                making = false;
                File dir = historyDir(faceStyle);
                dir.mkdirs();
                // The picture moves into the history under a millisecond name, which
                // getHistoryPaths sorts on.
                picture.renameTo(new File(dir, System.currentTimeMillis() + ".png"));
                report(AiDialProgressListener::onFinish);
                // The screen is told only if the face's style is still the selected one, since it
                // shows the selected style's history.
                if (styleListener != null && faceStyle == style) {
                    styleListener.onStyleChanged((byte) faceStyle);
                }
            }

            @Override
            public void onUpdateError() {
                making = false;
                report(AiDialProgressListener::onError);
            }
        });
        UpdateManager.getInstance().startUpdate(file);
    }
}
