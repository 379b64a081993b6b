/*
 * Opens a user's custom program screen, or first asks for a name when the user is not yet enabled.
 * With no id given, it picks the first enabled user in the list, or user 1 if none is enabled.
 * Entering a name enables the user, sets the mode to ControlMode.AUTO, saves the user and then
 * opens the same screen.
 */
package org.welvelio.android.kahunachair.device;

import android.app.Activity;
import android.widget.EditText;

import java.util.List;

import org.welvelio.android.kahunachair.activity.IndexActivity;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.fragment.CustomizeFragment;
import org.welvelio.android.kahunachair.setting.ControlMode;

public class UserNavigator {
    public static void openUser(Activity activity,List<CustomizeUserEntity> list, Long userId) {
        if(activity==null){
            return ;
        }
        if(userId==null){
            if(list==null||list.size()==0){
                return ;
            }
            // This default stands when no listed user is enabled. For example, all seven seeded
            // users start disabled, so user 1 is chosen.
            userId=1l;
            for (int i = 0; i < list.size(); i++) {
                CustomizeUserEntity customizeUserEntity = list.get(i);
                if(customizeUserEntity.getEnabled()){
                    userId=customizeUserEntity.getId();
                    break;
                }
            }

        }
        CustomizeUserEntity user=DatabaseManager.loadUser(userId);
        // A failed or missing load ends here without any message.
        if(user==null){
            return ;
        }
       if(user.getEnabled()){//是否是第一次进入  否直接打开CustomizeFragment  是用输入框
           IndexActivity.showFragment(activity, CustomizeFragment.newInstance(userId));

       }else {
           Long finalUserId = userId;
           DialogHelper.showInputDialog(activity, "Creating a user (USER " + userId + ")", null, "Username", new Callback<EditText>() {
               @Override
               public void accept(EditText value) {
                   String text = value.getText().toString();
                   user.setName(text);
                   user.setEnabled(true);
                   user.setModel(ControlMode.AUTO.value);
                   DatabaseManager.saveEntity(user);
                   IndexActivity.showFragment(activity, CustomizeFragment.newInstance(finalUserId));
               }
           });
       }

    }
}
