/*
 * Builds two lists of home-screen module types from bit masks kept in preferences: those already
 * added and those still available. start reads the home-module mask and two device function masks,
 * then setListData filters the nine types and hands both lists to the view. setModuleAdded flips
 * one bit, saves the mask and rebuilds both lists. Calling setModuleAdded before start would save
 * a mask built from zero.
 */
package unnamed;

import android.util.Log;

import com.ixrinex.running.bean.ItemModule;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;

import java.util.ArrayList;

public class ModulePresenter implements IModulePresenter {
    private static final String TAG = "ModulePresenter";

    /**
     * Bit i of homeModule set means module type i is added; the two config masks say which
     * features the device supports.
     */
    private int homeModule,functionConfig,functionConfig1;
    private IModuleView mView;
    private PreferencesHelper preferencesHelper;
    /**
     * Registers itself with the view but reads no preferences; start does that.
     */
    public ModulePresenter(IModuleView mView){
        this.mView = mView;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void refreshModules() {

    }

    @Override
    public void start() {
        homeModule = preferencesHelper.getHomeModule();
        functionConfig = preferencesHelper.getFunctionConfig();
        functionConfig1 = preferencesHelper.getFunctionConfig1();
        setListData();
    }

    private void setListData(){
        Log.e(TAG, "setListData: homeModule = " + homeModule );
        boolean bindDevice = preferencesHelper.isDeviceBind();
        ArrayList<ItemModule> listIn = new ArrayList<>();
        ArrayList<ItemModule> listNotIn = new ArrayList<>();
        preferencesHelper.getSerialNumber();
        // Without a bound device, types 6 to 8 are dropped before any feature check. Type 3 has no
        // feature check, so it is always listed.
        for (int i = 0; i <= 8; i++) {
            if(!bindDevice){
                if(i==6||i==7||i==8){
                    continue;
                }
            }
            boolean heartRate = (functionConfig & 0x01) != 0;
            boolean t1 = (functionConfig >> 1 & 0x01) != 0;
            boolean pressure = (functionConfig >> 2 & 0x01) != 0;
            // Oxygen needs both bit 13 of the first mask and a true result from
            // DeviceFunctionUtils.deviceNotIsRing on the second mask.
            boolean oxygen = (functionConfig >> 13 & 0x01) != 0 && DeviceFunctionUtils.deviceNotIsRing(functionConfig1);
            boolean sleep = (functionConfig >> 19 & 0x01) != 0;
            if(i==0&&!heartRate){
                continue;
            }
            if(i==1&&!t1){
                continue;
            }
            if(i==2&&!pressure){
                continue;
            }
            if(i==4&&!oxygen){
                continue;
            }
            if(i==5&&!sleep){
                continue;
            }

            boolean temp = (functionConfig1 >> 11 & 0x01) != 0;
            if(i==6&&!temp){
                continue;
            }
            boolean coordinate = (functionConfig1 >> 12 & 0x01) != 0;
            if(i==7&&!coordinate){
                continue;
            }
            boolean voice = (functionConfig1 >> 13 & 0x01) != 0;
            if(i==8&&!voice){
                continue;
            }

            // For example, homeModule 0b101 puts types 0 and 2 in listIn if they pass the filters
            // above.
            boolean in = ((homeModule >> i) & 1) != 0;
            ItemModule itemModule = new ItemModule();
            itemModule.setAdded(in);
            itemModule.setType(i);
            if (in) {
                listIn.add(itemModule);
            } else {
                listNotIn.add(itemModule);
            }
        }

        mView.showModules(listIn,listNotIn);
    }

    @Override
    public void setModuleAdded(int module,boolean checked) {
        if(checked){
            // For example, homeModule 5 with module 1 checked becomes 7; with module 2 unchecked,
            // 5 & ~4 gives 1.
            homeModule = homeModule | (1<<module);
        }else{
            homeModule = homeModule & (~(1<<module));
        }
        preferencesHelper.setHomeModule(homeModule);
        setListData();
    }
}
