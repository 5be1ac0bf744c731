/*
 * Shows one privilege in a dialog with a transparent style. The caller passes the privilege to
 * show(FragmentManager, privilege), which stores it and shows the dialog. onCreateView then fills
 * the three texts from the stored privilege and wires the close button.
 */
package com.ixnetor.community.ui.biz.zone.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.zone.LevelPrivilegesBean;

/**
 * The details of one wealth privilege: its name, what it gives and the level that opens it.
 */
public class RichPrivilegesDialogFragment extends DialogFragment {
    private LevelPrivilegesBean.Privileges mPrivilege;

    public static RichPrivilegesDialogFragment newInstance() {
        return new RichPrivilegesDialogFragment();
    }

    public void show(FragmentManager manager, LevelPrivilegesBean.Privileges privilege) {
        mPrivilege = privilege;
        // When the dialog is already added, only the stored privilege changes and the dialog is
        // not shown again; the texts already on screen are not refreshed.
        if (!isAdded()) {
            show(manager, "RichPrivilegesDialogFragment");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.transparent_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_rich_privilege, container, false);
        // A null privilege leaves the texts as the layout defines them; otherwise the open level
        // reads as "Lv." followed by the number, for example Lv.5.
        if (mPrivilege != null) {
            ((TextView) root.findViewById(R.id.tv_privilege_name)).setText(mPrivilege.getName());
            ((TextView) root.findViewById(R.id.tv_privilege_desc)).setText(mPrivilege.getDesc());
            ((TextView) root.findViewById(R.id.tv_privilege_level)).setText("Lv." + mPrivilege.getOpenLevel());
        }
        // The close text dismisses the dialog; this happens whether or not a privilege was set.
        root.findViewById(R.id.tv_privilege_close).setOnClickListener(v -> dismiss());
        return root;
    }
}
