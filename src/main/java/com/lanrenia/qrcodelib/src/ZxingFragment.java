/*
 * Shows a scanning view from the ailiwean core library as the fragment's entire content. The view
 * is built in onCreateView and wired to the fragment in onViewCreated. Each result it reports is
 * shown to the user as a long toast with the result's text.
 */
package com.lanrenia.qrcodelib.src;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ailiwean.core.Result;
import com.ailiwean.core.view.style1.NBZxingView;

public class ZxingFragment extends Fragment {

    private NBZxingView nbZxingView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The anonymous subclass overrides resultBack, the method that receives scan results.
        // Building the view from the container's context ties it to the hosting screen.
        nbZxingView = new NBZxingView(container.getContext()) {
            @Override
            public void resultBack(Result result) {
                Toast.makeText(getContext(), result.getText(), Toast.LENGTH_LONG).show();
            }
        };
        return nbZxingView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so nbZxingView is already assigned when the
        // fragment is passed to synchLifeStart.
        nbZxingView.synchLifeStart(this);
    }
}
