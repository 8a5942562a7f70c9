/*
 * Drives BaseModel's post and upload builders against the test backend and checks both what the
 * server received and what reached the listener. Each request gets a fresh Answer as its listener,
 * and the helper waits until that listener fires. The cases cover the form body and the token
 * headers taken from the stored session, a non-200 answer turning into a failure that carries the
 * server's message, a response class other than BaseBean always succeeding, and a null response
 * class handing on the raw body. They also check that an unreachable host or an unparsable body
 * fails with BaseModel.ERROR_CODE and no data.
 */
package com.dalritor.spider.model;

import com.alibaba.fastjson.JSONObject;
import com.dalritor.baselibrary.callback.OnRequestListener;
import com.dalritor.spider.AppTest;
import com.dalritor.spider.bean.BaseBean;
import com.dalritor.spider.tool.UtilFileDB;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BaseModelTest extends AppTest {

    /** What one request handed to its listener. */
    static class Answer<T> implements OnRequestListener<T> {
        /**
         * Set in both callbacks after the other fields; post and the upload case poll it to learn
         * that the request has ended.
         */
        boolean done;
        T data;
        /**
         * Stays 0 when success was called, which is how the tests tell a success from a failure.
         */
        int code;
        String msg;

        @Override
        public void success(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void fail(int code, String msg, T data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
            done = true;
        }
    }

    /**
     * Starts one request through the builder chain and blocks until its listener fires. With a
     * null responseClass, the callers expect the data to be the raw body as a String.
     */
    private <T> Answer<T> post(String url, String param, Class<T> responseClass) throws Exception {
        final Answer<T> answer = new Answer<>();
        new BaseModel().<T>post().setUrl(url).setParam(param).setResponseClass(responseClass)
                .setListener(answer).build();
        // The asserts read the listener's fields, so they must not run before one of the callbacks
        // has set done.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return answer.done;
            }
        });
        return answer;
    }

    @Test
    public void postSendsRawParametersAndTokenHeaders() throws Exception {
        // The session token stored under this key is expected to go out twice, as both the token
        // and the authorization header.
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-1");
        Answer<BaseBean> answer = post("http://backend.example/api/userCenter/editMsgIsRead",
                "{\"userId\":\"1\",\"id\":\"7\"}", BaseBean.class);

        assertEquals(200, answer.data.getCode());
        Backend.Request sent = Backend.requests().get(0);
        assertEquals("POST", sent.method);
        assertEquals("/api/userCenter/editMsgIsRead", sent.path);
        // The JSON is sent as-is in the form field "parameters", with its braces and quotes
        // unescaped.
        assertEquals("parameters={\"userId\":\"1\",\"id\":\"7\"}", sent.body);
        assertEquals("tok-1", sent.header("token"));
        assertEquals("tok-1", sent.header("authorization"));
    }

    @Test
    public void anotherCodeFailsWithTheServersMessage() throws Exception {
        // The backend answers an unknown path with code 404 and msg "no such path". The failure
        // carries that code and message along with the parsed bean.
        Answer<BaseBean> answer = post("https://backend.example/api/no/such/path", "{}", BaseBean.class);

        assertEquals(404, answer.code);
        assertEquals("no such path", answer.msg);
        assertEquals(404, answer.data.getCode());
    }

    @Test
    public void aBeanThatIsNoBaseBeanAlwaysSucceeds() throws Exception {
        // The same 404 answer parsed as a JSONObject reaches success. Code stays 0 while the data
        // still holds 404.
        Answer<JSONObject> answer = post("https://backend.example/api/no/such/path", "{}", JSONObject.class);

        assertEquals(0, answer.code);
        assertEquals(404, answer.data.getIntValue("code"));
    }

    @Test
    public void noResponseClassHandsOnTheRawBody() throws Exception {
        // Without a response class, both answers are Strings. The 404 answer fails but keeps the
        // server's body text intact.
        Answer<String> ok = post("https://backend.example/api/userCenter/editMsgIsRead", "{}", null);
        Answer<String> refused = post("https://backend.example/api/no/such/path", "{}", null);

        assertTrue(ok.data.startsWith("{"));
        assertEquals(0, ok.code);
        assertEquals(404, refused.code);
        assertEquals("{\"code\":404,\"msg\":\"no such path\"}", refused.data.trim());
    }

    @Test
    public void noNetworkAndMalformedBodiesFailLocally() throws Exception {
        // A .invalid host cannot resolve, and the malformed path returns a body that does not
        // parse. Both fail locally with ERROR_CODE and null data.
        Answer<BaseBean> offline = post("https://unknown-host.invalid/api/user/login", "{}", BaseBean.class);
        Answer<BaseBean> malformed = post("https://backend.example/api/test/malformed", "{}", BaseBean.class);

        assertEquals(BaseModel.ERROR_CODE, offline.code);
        assertNull(offline.data);
        assertEquals(BaseModel.ERROR_CODE, malformed.code);
        assertNull(malformed.data);
    }

    @Test
    public void anUploadAnsweredWithAMalformedBodyFailsLocally() throws Exception {
        final Answer<BaseBean> answer = new Answer<>();
        // An empty file list is enough for the upload to reach the malformed answer and fail the
        // same way a post does.
        new BaseModel().<BaseBean>upload().setUrl("https://backend.example/api/test/malformed").setParam("{}")
                .setFileList(new ArrayList<File>()).setFileName("file").setResponseClass(BaseBean.class)
                .setListener(answer).build();
        waitFor(() -> answer.done);

        assertEquals(BaseModel.ERROR_CODE, answer.code);
        assertNull(answer.data);
    }

    @Test
    public void headersPostCarriesTheTokenHeaders() throws Exception {
        UtilFileDB.ADDSHAREDDATA("rhtspiderauthorization", "tok-2");
        // Unlike the listener-based builders, this returns an okhttp3 Call, which execute() runs
        // synchronously on the calling thread.
        okhttp3.Response response = new BaseModel().functionHttpRequestHeadersPost(
                "https://client.messages.example/api/userCenter/listUserMsg", "{\"type\":\"1\"}",
                new com.dalritor.spider.api.Api().showHeadersToken()).execute();

        assertEquals(200, response.code());
        Backend.Request sent = Backend.requests().get(0);
        assertEquals("tok-2", sent.header("token"));
        assertEquals("tok-2", sent.header("authorization"));
        assertEquals("parameters={\"type\":\"1\"}", sent.body);
    }
}
