/*
 * Draws and toggles the group header rows of a node-based list through BaseNodeProvider. Each
 * TagListResultItem shows its group name in the shared section-head layout, and a click on the row
 * expands or collapses that group through the owning adapter.
 */
package com.lanrenia.module_studenttoday.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torridex.xjy.lib_net.model.student.result.TagListResultItem;
import com.lanrenia.module_studenttoday.R;

public class RootNodeProvider extends BaseNodeProvider{
    public RootNodeProvider() {
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.def_section_head;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // Every node sent to this provider must be a TagListResultItem; any other node type fails
        // this cast.
        TagListResultItem node = (TagListResultItem) baseNode;
        baseViewHolder.setText(R.id.tvTitle, node.getGroupName());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder baseViewHolder, @NonNull View view, BaseNode baseNode, int i) {
        // i is the clicked adapter position, so the group under this header is toggled between
        // shown and hidden.
        getAdapter().expandOrCollapse(i);
    }
}
