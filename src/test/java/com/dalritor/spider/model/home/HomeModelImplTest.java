/*
 * Checks what HomeModelImpl stores in UtilFileDB and the event it posts. The cached keys are
 * cleared first, and the test subscribes on the default EventBus. Constructing the model is then
 * enough to start loading the clothes, hat and emote lists, and the test waits until all three are
 * stored. After clearing the backend's record, a second instance is created and
 * requestPostHeadersModel is called for the H5 addresses. Only that address's path may appear
 * among the recorded requests, so the second construction must not request the dress-up lists
 * again while they are stored.
 */
package com.dalritor.spider.model.home;

import com.dalritor.baselibrary.callback.OnDataListener;
import com.dalritor.spider.api.Api;
import com.dalritor.spider.bean.EventInfo;
import com.dalritor.spider.bean.home.AgreementInfo;
import com.dalritor.spider.bean.home.ClothesInfo;
import com.dalritor.spider.bean.home.EmoteInfo;
import com.dalritor.spider.bean.home.HatInfo;
import com.dalritor.spider.tool.UtilFileDB;
import com.dalritor.spider.ui.home.HomeTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import backend.Backend;

import static com.dalritor.spider.ui.user.personal.LoginTest.assertHas;
import static com.dalritor.spider.ui.user.personal.LoginTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * HomeModelImpl keeps what it loads under the keys its readers (HomeFragment, MainFragment, the mines)
 * use, and tells HomeFragment when the dress-up lists are in.
 */
public class HomeModelImplTest extends HomeTest {

    private EventInfo heard;

    @Subscribe
    public void onEvent(EventInfo event) {
        heard = event;
    }

    @Test
    public void keepsTheDressUpListsOnceAndTheH5Addresses() throws Exception {
        // Clearing the keys makes the instanceof waits below pass only on freshly stored data.
        for (String key : new String[]{"clothesinfo", "hatinfo", "emoteinfo", "agreementInfoh5"}) {
            UtilFileDB.DELETEDATA(key);
        }
        // Registering before the model is built means the event from its first load cannot be
        // missed.
        EventBus.getDefault().register(this);
        HomeModelImpl model = new HomeModelImpl();
        // Nothing besides the constructor is called before this wait, so the constructor itself
        // must start the three loads.
        waitFor(() -> UtilFileDB.SELETEDATA("clothesinfo") instanceof ClothesInfo
                && UtilFileDB.SELETEDATA("hatinfo") instanceof HatInfo && UtilFileDB.SELETEDATA("emoteinfo") instanceof EmoteInfo);
        EventBus.getDefault().unregister(this);
        assertEquals(1, heard.getResultCode());
        assertEquals(3, ((HatInfo) UtilFileDB.SELETEDATA("hatinfo")).getData().getList().size());
        assertHas(sent("/api/spider/listSpiderClothes").body, "\"pageIndex\":\"1\"", "\"pageSize\":\"20\"");

        // From here the backend's record holds only requests made after this point, which is what
        // the allMatch check at the end relies on.
        Backend.clear();
        new HomeModelImpl();
        // The listener stays empty because the result is read back from UtilFileDB under
        // agreementInfoh5.
        model.requestPostHeadersModel(3, "http://client.app-host.example/api/agreetment/h5", "", new Api().showHeadersToken(), new OnDataListener() {
            @Override
            public void onSuceess(Object data) {
            }

            @Override
            public void onError(String msg) {
            }
        });
        waitFor(() -> UtilFileDB.SELETEDATA("agreementInfoh5") instanceof AgreementInfo);
        assertEquals("http://h5.webapp.example/help", ((AgreementInfo) UtilFileDB.SELETEDATA("agreementInfoh5")).getData().getHelp());
        assertTrue(Backend.requests().stream().allMatch(r -> r.path.equals("/api/agreetment/h5")));
    }
}
