package ai.alledor.creator.image.generator.avatar.imagine.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.AppTestRunner;
import testing.Screens;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCData;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.AIGCItem;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.CreateSuccessBean;
import ai.alledor.creator.image.generator.avatar.imagine.artbean.Txt2ImgBean;
import ai.alledor.creator.image.generator.avatar.imagine.http.api.CreateApi;
import ai.alledor.creator.image.generator.avatar.imagine.http.api.GetModelsApi;
import ai.alledor.creator.image.generator.avatar.imagine.http.api.PurchaseTokenRegisterApi;
import ai.alledor.creator.image.generator.avatar.imagine.http.model.RequestHandler;
import ai.alledor.creator.image.generator.avatar.imagine.http.model.RequestServer;
import app.util.JsonUtils;
import callback.DownloadListener;
import callback.HttpCallback;
import env.AppMode;
import http.HttpManager;
import httpdata.HttpHeaders;
import httpdata.HttpParams;
import interceptor.RequestInterceptor;
import model.HttpMethod;
import okhttp3.OkHttpClient;
import request.GetRequest;
import request.HttpRequest;
import request.IRequestApi;
import request.PostRequest;
import standin.StandInServer;
import testing.AppTestSupport;

/** The server calls of the app through its request layer, against the stand-in server. */
@RunWith(AppTestRunner.class)
public class ServerApiTest implements LifecycleOwner {

    /**
     * Requests and callbacks are bound to this owner; nothing here moves the registry out of its
     * initial state.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private StandInServer server;

    /**
     * Filled by one callback; done is set after result or error, so await returns only once the
     * outcome is stored.
     */
    static class Answer<T> {
        T result;
        Exception error;
        boolean done;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshStart();
        server = new StandInServer(0, AppMode.getToken());
        System.setProperty(AppMode.BASE_URL_PROPERTY, server.getUrl());
        // the configuration of ArtApp.initSdks
        HttpManager.with(new OkHttpClient.Builder().connectTimeout(120L, TimeUnit.SECONDS).readTimeout(120L, TimeUnit.SECONDS).writeTimeout(120L, TimeUnit.SECONDS).build())
                .setServer(new RequestServer()).setHandler(new RequestHandler(RuntimeEnvironment.getApplication())).setRetryCount(2).setRetryTime(2000L).into();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps this server's address out of later tests.
        System.clearProperty(AppMode.BASE_URL_PROPERTY);
    }

    private static <T> Answer<T> await(Answer<T> answer) {
        // Runs the main looper, where the callbacks arrive, until one of them sets done.
        Screens.idleUntil(() -> answer.done);
        return answer;
    }

    /** As the home screens ask for the models: GET with the bearer token added by an interceptor. */
    private Answer<AIGCData> models(IRequestApi api, boolean withToken) throws InterruptedException {
        Answer<AIGCData> answer = new Answer<>();
        GetRequest request = HttpManager.get(this).server(AppMode.getServerUrl()).api(api);
        // Without the interceptor no Authorization header is added, which is how the refusal test
        // gets its 401.
        if (withToken) {
            request.interceptor(new RequestInterceptor() {
                @Override
                public void interceptArguments(HttpRequest<?> request, HttpParams params, HttpHeaders headers) {
                    headers.put("Authorization", "Bearer " + AppMode.getToken());
                }
            });
        }
        request.request(new HttpCallback<AIGCData>(this) {
            @Override
            public void onSucceed(AIGCData result) {
                // Results must arrive on the main thread, not on the network thread.
                assertTrue(Looper.getMainLooper().isCurrentThread());
                answer.result = result;
                answer.done = true;
            }

            @Override
            public void onFail(Exception e) {
                answer.error = e;
                answer.done = true;
            }
        });
        return await(answer);
    }

    private static GetModelsApi page(int page) {
        GetModelsApi api = new GetModelsApi();
        api.page = page;
        return api;
    }

    @Test
    public void modelsArriveAsAigcDataPageByPage() throws Exception {
        // Page 1 holds all ten models, so the pagination reports a single page.
        AIGCData first = models(page(1), true).result;
        assertEquals(10, first.data.size());
        AIGCItem.AIGCModel pixel = first.data.get(0).getAttributes();
        assertEquals("Pixel Diffusion", pixel.getName());
        assertEquals("editor, cartoon", pixel.getTabText());
        assertEquals("/uploads/thumbnail_pixel_0005_2331919844_78dd666590.png",
                pixel.getSample().getData().getAttributes().getFormats().getThumbnail().getUrl());
        assertEquals(1, first.meta.getPagination().getPageCount());

        // Asking past the last page still answers: page 2 comes back with the same total of 10 and
        // no items.
        AIGCData second = models(page(2), true).result;
        assertEquals(2, second.meta.getPagination().getPage());
        assertEquals(10, second.meta.getPagination().getTotal());
        assertTrue(second.data.isEmpty());
    }

    @Test
    public void refusalsUnreadableAnswersAndADownServerReachOnFail() throws Exception {
        Answer<AIGCData> noToken = models(page(1), false);
        assertNull(noToken.result);
        // The message is passed to the assertion so that a different failure shows what came back.
        assertTrue(noToken.error.getMessage(), noToken.error.getMessage().startsWith("HTTP 401"));

        // An api whose path is an image file: the answer is not model JSON, so parsing fails and
        // onFail runs.
        assertNotNull(models(() -> "/uploads/thumbnail_pixel_0005_2331919844_78dd666590.png", true).error);

        // With the server stopped the connection itself fails, and that also reaches onFail.
        server.stop();
        assertNotNull(models(page(1), true).error);
    }

    @Test
    public void createAnswersUrlsOfPngsOfTheRequestedSize() throws Exception {
        // the body as CreateArtActivity.requestGeneration builds it for a 3:4 txt2img request
        Txt2ImgBean bean = new Txt2ImgBean();
        bean.prompt = "(((1gril))),(sfw),(wearing)," + "a lighthouse at dawn";
        bean.model = "Pixel Diffusion";
        bean.mtype = "public";
        bean.batch_size = 1;
        bean.resolvePurchaseToken();
        Txt2ImgBean.TxtVaules values = new Txt2ImgBean.TxtVaules();
        values.batch_size = 1;
        // 720 by 960 is the 3:4 size; the downloaded PNG is checked against these same numbers.
        values.width = 720;
        values.height = 960;
        values.negative_prompt = "(((multiple humans, multiple girls))),(((nsfw, naked, unclothed, overly exposed breasts, overly exposed thighs, nudity, adult)))";
        bean.values = values;
        bean.type = "txt2img";

        Answer<CreateSuccessBean> created = new Answer<>();
        ((PostRequest) HttpManager.post(this).server(AppMode.getServer()).json(JsonUtils.toJson(bean)).api(new CreateApi())).request(new HttpCallback<CreateSuccessBean>(this) {
            @Override
            public void onSucceed(CreateSuccessBean result) {
                created.result = result;
                created.done = true;
            }

            @Override
            public void onFail(Exception e) {
                created.error = e;
                created.done = true;
            }
        });
        // batch_size 1 asks for one image, so exactly one URL is expected back.
        List<String> images = await(created).result.getImages();
        assertEquals(1, images.size());

        Answer<File> downloaded = new Answer<>();
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "created_1.png");
        // done is set in onEnd rather than onComplete, so await also waits for the end step; the
        // file is recorded in onComplete and the error in onFail.
        HttpManager.download(this).method(HttpMethod.GET).file(file).url(images.get(0)).listener(new DownloadListener() {
            @Override
            public void onStart(File file) {
            }

            @Override
            public void onProgress(File file, int progress) {
            }

            @Override
            public void onComplete(File file) {
                downloaded.result = file;
            }

            @Override
            public void onFail(File file, Exception e) {
                downloaded.error = e;
            }

            @Override
            public void onEnd(File file) {
                downloaded.done = true;
            }
        }).start();
        // The callback's file must be the very file the download was told to write.
        assertEquals(file, await(downloaded).result);
        // Reading the file back checks its real pixel size, not just that a file arrived.
        BufferedImage png = ImageIO.read(file);
        assertEquals(720, png.getWidth());
        assertEquals(960, png.getHeight());
    }

    @Test
    public void purchaseTokenIsRegistered() throws Exception {
        Answer<String> registered = new Answer<>();
        // The body is a one-key JSON object holding the token; the answer is read as a plain
        // string.
        HttpManager.post(this).server(AppMode.getServer()).json(Collections.singletonMap("purchaseToken", "token-1"))
                .api(new PurchaseTokenRegisterApi()).request(new HttpCallback<String>(this) {
                    @Override
                    public void onSucceed(String result) {
                        registered.result = result;
                        registered.done = true;
                    }
                });
        assertEquals("registered", await(registered).result);
        assertEquals(Collections.singletonList("token-1"), server.getPurchaseTokens());
    }
}
