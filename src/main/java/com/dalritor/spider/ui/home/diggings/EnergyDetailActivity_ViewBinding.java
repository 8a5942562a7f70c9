/*
 * Wires the EnergyDetailActivity view fields to layout views and clears them again. The
 * one-argument constructor searches the activity's decor view, and each lookup throws if a view
 * with that id is missing or of another type, naming the field in the message. unbind works only
 * once: it drops the target first, then nulls every bound field, and a second call throws
 * IllegalStateException.
 */
package com.dalritor.spider.ui.home.diggings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalritor.spider.R;

public class EnergyDetailActivity_ViewBinding implements Unbinder {
    private EnergyDetailActivity target;

    @UiThread
    public EnergyDetailActivity_ViewBinding(EnergyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnergyDetailActivity_ViewBinding(EnergyDetailActivity target, View source) {
        this.target = target;

        target.tv_energylnt = Utils.findRequiredViewAsType(source, R.id.tv_energylnt, "field 'tv_energylnt'", TextView.class);

        target.tvIntelligenceTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_title1, "field 'tvIntelligenceTitle1'", TextView.class);

        target.tvIntelligenceTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_title2, "field 'tvIntelligenceTitle2'", TextView.class);

        target.energyListview = Utils.findRequiredViewAsType(source, R.id.energy_listview, "field 'energyListview'", ListView.class);

        target.tvEnergyContent = Utils.findRequiredViewAsType(source, R.id.tv_energy_content, "field 'tvEnergyContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        EnergyDetailActivity target = this.target;
        // The target is read and cleared before the fields, so this check catches any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_energylnt = null;

        target.tvIntelligenceTitle1 = null;

        target.tvIntelligenceTitle2 = null;

        target.energyListview = null;

        target.tvEnergyContent = null;
    }
}
