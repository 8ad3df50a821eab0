/*
 * Removes, in place, each cached message whose sid matches the parsed string, and returns the same
 * list.
 */
package com.dy.easy.module_im.im;

import com.dy.easy.library_db.bean.IMMsgCacheEntity;

import java.util.List;

public class DelMagUtils {
    public static List<IMMsgCacheEntity> removeMsg(List<IMMsgCacheEntity> list, String sid) {
        for (int i = 0; i < list.size(); i++) {
            IMMsgCacheEntity imMessage = list.get(i);
            if (imMessage.getSid() == Long.parseLong(sid)) {
                list.remove(imMessage);//移除数据源
                // Steps back so the element that shifted into slot i is not skipped.
                i--;
                IMMsgCacheManage.Companion.getMInstance().delMsgRead(imMessage);

            }
        }
        return list;
    }
}
