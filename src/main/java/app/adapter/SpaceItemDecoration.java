/*
 * Gives each RecyclerView item the same margin on every side: horizontalSpacing left and right,
 * verticalSpacing top and bottom. Neighbouring margins add up, so a horizontalSpacing of 8 leaves
 * 16 between two items in a row and 8 at the list edges.
 */
package app.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int horizontalSpacing; // 水平方向的间距
    public int verticalSpacing;   // 垂直方向的间距

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.right = outRect.left = horizontalSpacing;
        outRect.bottom = outRect.top = verticalSpacing;
    }
}
