/*
 * Exposes the Croller view, an ads frame, a list and two VisualizerViewCustom views for one
 * layout. It tracks no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrito.template.ui.custom.visualizerview.VisualizerViewCustom;
import com.sdsmdg.harjot.crollerTest.Croller;

public abstract class VisualizerBinding extends ViewDataBinding {

    @NonNull
    public final Croller crollerView;

    @NonNull
    public final FrameLayout frAds;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both fields share one declaration. The constructor sets visualizerView1 from the fifth view
     * argument and visualizerView2 from the sixth.
     */
    @NonNull
    public final VisualizerViewCustom visualizerView1, visualizerView2;

    public VisualizerBinding(Object _bindingComponent, View _root, Croller crollerView, FrameLayout frAds, RecyclerView recyclerView, VisualizerViewCustom visualizerView1, VisualizerViewCustom visualizerView2) {
        super(_bindingComponent, _root, 0x0);
        this.crollerView = crollerView;
        this.frAds = frAds;
        this.recyclerView = recyclerView;
        this.visualizerView1 = visualizerView1;
        this.visualizerView2 = visualizerView2;
    }
}
