/*
 * Fills a job map list in which each promotion row lays out one to four position slots and their
 * joining lines, chosen by the row's place in the list and by how many positions it holds. convert
 * reads the row's position list and branches on view type. Parallel rows fill a single slot.
 * Promotion rows go through setUpPromotionView, which picks a visibility helper, writes the
 * titles, and then calls the chained changeOneItem…changeFourItem helpers. Those helpers set each
 * slot's icon and tip from isCanPass. Row placement depends on getAdapterPosition() compared
 * against getData().size(), so the result changes when rows are added or removed.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMultiBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MapPositionBean;

import java.util.List;

import javax.inject.Inject;

/**
 * Draws a job map where each row is a JobMultiBean whose data list holds that row's positions.
 * Parallel rows show one icon. Promotion rows show one to four icons joined by lines. Throughout,
 * setGone(id, true) makes a view VISIBLE and false makes it GONE.
 */
public class JobMapAdapter extends BaseMultiItemQuickAdapter<JobMultiBean, BaseViewHolder> {
    /**
     * The constructor registers these view-type keys with a layout each, and the item type each
     * JobMultiBean reports selects which branch of convert binds it.
     */
    public static final int TYPE_Parallel = 0;//岗位并联
    public static final int TYPE_Promotion = 1;//岗位晋升
    @Inject
    public JobMapAdapter() {
        // The adapter starts with no list and receives its rows later through the base adapter's
        // data setters.
        super(null);
        addItemType(TYPE_Parallel, R.layout.item_job_map_parallel);
        addItemType(TYPE_Promotion, R.layout.item_job_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobMultiBean item) {
        // Every branch reads at least index 0 of this list, so an empty or null data list fails
        // before any view is set.
        List<MapPositionBean.PositionBean.PositionItemListBean> positionItemList = item.data;
        switch (helper.getItemViewType()) {
            // Only the first position is shown in a parallel row, and any further entries in the
            // list are ignored.
            case  TYPE_Parallel:
                //并联的时候 第一个图标是白色  第二个图像条是白色
                helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName);
                // Taps on frameLayout go to the adapter's child-click listener instead of the row
                // click listener.
                helper.addOnClickListener(R.id.frameLayout);
                // When isCanPass is 1, iv_job gets icon_job_5 and tv_tips1 gets labe_try_at_oncer;
                // any other value gives icon_job_55 and label_do_store.
                changeItemImgAndText(helper, positionItemList.get(0).isCanPass,R.id.iv_job ,R.mipmap.icon_job_5, R.mipmap.icon_job_55, R.id.tv_tips1);// set icon and tips
                break;
            case TYPE_Promotion:
                // All four frames are registered for clicks even when the chosen layout has hidden
                // some of them, because a GONE or INVISIBLE view cannot be tapped.
                setUpPromotionView(helper,positionItemList);
                helper.addOnClickListener(R.id.frameLayout);
                helper.addOnClickListener(R.id.frameLayout2);
                helper.addOnClickListener(R.id.frameLayout3);
                helper.addOnClickListener(R.id.frameLayout4);
                break;
            default:
                break;
        }

    }


    private void setUpPromotionView(BaseViewHolder helper, List<MapPositionBean.PositionBean.PositionItemListBean> positionItemList) {
        // The last row is handled here only when it is not also row 0. For example, with three
        // rows, position 2 takes this branch, position 0 takes the first-row branch and position 1
        // is a middle row. A one-row list always goes to the first-row branch.
        if (helper.getAdapterPosition() == getData().size() - 1 && helper.getAdapterPosition()!=0) {
            helper.setGone(R.id.line0, false);//如果是最后一个 隐藏头部下滑线
            // A count of 0 or above 4 matches no case. Nothing is set for that row, so a recycled
            // holder keeps whatever views a previous bind left.
            switch (positionItemList.size()) {
                case 1:
                    // One position: line1, frameLayout2 and line4 are GONE, and only the first
                    // slot shows.
                    setOneOrTwoVisibility(helper, false, R.id.line4, false);
                    helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName);
                    changeOneItem(helper, positionItemList);// set icon and tips
                    break;
                case 2:
                    // Two positions: line1 and frameLayout2 are shown and line4 is GONE.
                    setOneOrTwoVisibility(helper, true, R.id.line4, false);
                    helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName)
                            .setText(R.id.tv_title2, positionItemList.get(1).positionItemName);
                    changeTwoItem(helper, positionItemList);// set icon and tips
                    break;
                case 3:
                    // Three positions. Passing line2, line3 and line4 into the helper's slots with
                    // false shows line2 and hides line3 and line4, so with line1 shown here two
                    // lines join three frames.
                    helper.setGone(R.id.line1, true);
                    setThreeOrFourVisibility(helper, R.id.line2, R.id.line3, false, R.id.line4);
                    helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName)
                            .setText(R.id.tv_title2, positionItemList.get(1).positionItemName)
                            .setText(R.id.tv_title3, positionItemList.get(2).positionItemName);
                    changeTreeItem(helper, positionItemList);// set icon and tips
                    break;
                case 4:
                    // Reaching this branch means the list has at least two rows, so the helper's
                    // size check shows line4 as well as all three inner lines and frames 2 to 4.
                    setFinalPositionFourVisibility(helper);
                    helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName)
                            .setText(R.id.tv_title2, positionItemList.get(1).positionItemName)
                            .setText(R.id.tv_title3, positionItemList.get(2).positionItemName)
                            .setText(R.id.tv_title4, positionItemList.get(3).positionItemName);
                    changeFourItem(helper, positionItemList);// set icon and tips
                    break;
                default:
                    break;
            }
        } else if (helper.getAdapterPosition() == 0) {//如果是第一个
            // With several rows line0 becomes VISIBLE, and with one row it becomes GONE. Line4 is
            // always GONE on the first row.
            helper.setGone(R.id.line0, getData().size() > 1);//如果是第一个并且大于一个 显示下划线
            helper.setGone(R.id.line4, false);
            if (getData().size() == 1) {//如果只有一个item
                // INVISIBLE replaces the GONE just set for a single row, so line0 keeps its layout
                // space while not drawing.
                helper.getView(R.id.line0).setVisibility(View.INVISIBLE);//隐藏头部下划线
                switch (positionItemList.size()) {
                    case 1:
                        // The top-row helpers hide unused slots with INVISIBLE instead of GONE, so
                        // the slots that are shown keep their positions.
                        setTopOneVisibility(helper);
                        helper.setText(R.id.tv_title1,positionItemList.get(0).positionItemName);
                        changeOneItem(helper, positionItemList);// set icon and tips
                        break;
                    case 2:
                        setTopTwoVisibility(helper);
                        helper.setText(R.id.tv_title1,positionItemList.get(0).positionItemName).setText(R.id.tv_title2,positionItemList.get(1).positionItemName);
                        changeTwoItem(helper, positionItemList);// set icon and tips
                        break;
                    case 3:
                        setTopThreeVisibility(helper);
                        helper.setText(R.id.tv_title1,positionItemList.get(0).positionItemName)
                                .setText(R.id.tv_title2,positionItemList.get(1).positionItemName)
                                .setText(R.id.tv_title3,positionItemList.get(2).positionItemName);
                        changeTreeItem(helper, positionItemList);// set icon and tips
                        break;
                    case 4:
                        // Four positions use the same call as middle rows: line1 to line3 and
                        // frames 2 to 4 are shown, while line4 stays GONE from the earlier step.
                        setThreeOrFourVisibility(helper, R.id.line1, R.id.line2, true, R.id.line3);
                        helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName)
                                .setText(R.id.tv_title2, positionItemList.get(1).positionItemName)
                                .setText(R.id.tv_title3, positionItemList.get(2).positionItemName)
                                .setText(R.id.tv_title4,positionItemList.get(3).positionItemName);
                        changeFourItem(helper, positionItemList);// set icon and tips
                        break;
                    default:
                        break;
                }
            } else {//第一个且不止一个item
                switch (positionItemList.size()) {
                    case 1:
                        // One position followed by more rows: line1 and frameLayout2 are hidden,
                        // and frameLayout is forced VISIBLE through the helper's extra-view slot.
                        setOneOrTwoVisibility(helper, false, R.id.frameLayout, true);
                        helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName);
                        changeOneItem(helper, positionItemList);// set icon and tips
                        break;
                    case 2:
                        // false leaves two slots: line1 and frames 1 and 2 are shown, and line2
                        // and frameLayout3 are GONE.
                        setTopMoreOneOrThreeVisibility(helper, false);
                        helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName)
                                .setText(R.id.tv_title2, positionItemList.get(1).positionItemName);
                        changeTwoItem(helper,positionItemList);// set icon and tips
                        break;
                    case 3:
                        // true adds the third slot by showing line2 and frameLayout3. Line3 and
                        // frameLayout4 stay GONE.
                        setTopMoreOneOrThreeVisibility(helper, true);
                        helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName)
                                .setText(R.id.tv_title2, positionItemList.get(1).positionItemName)
                                .setText(R.id.tv_title3, positionItemList.get(2).positionItemName);
                        changeTreeItem(helper,positionItemList);// set icon and tips
                        break;
                    case 4:
                        setThreeOrFourVisibility(helper, R.id.line1, R.id.line2, true, R.id.line3);
                        helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName)
                                .setText(R.id.tv_title2, positionItemList.get(1).positionItemName)
                                .setText(R.id.tv_title3, positionItemList.get(2).positionItemName)
                                .setText(R.id.tv_title4, positionItemList.get(3).positionItemName);
                        changeFourItem(helper, positionItemList);// set icon and tips
                        break;
                    default:
                        break;
                }
            }

        } else {//中间元素
            // Middle rows always use the four-slot layout with both end lines shown. They need at
            // least four positions, because get(3) throws IndexOutOfBoundsException on a shorter
            // list.
            helper.setGone(R.id.line0, true);//显示头部下划线
            helper.setGone(R.id.line4, true);//显示尾部下划线
            setThreeOrFourVisibility(helper, R.id.line1, R.id.line2, true, R.id.line3);
            helper.setText(R.id.tv_title1, positionItemList.get(0).positionItemName)
                    .setText(R.id.tv_title2, positionItemList.get(1).positionItemName)
                    .setText(R.id.tv_title3, positionItemList.get(2).positionItemName)
                    .setText(R.id.tv_title4, positionItemList.get(3).positionItemName);
            changeFourItem(helper, positionItemList);// set icon and tips
        }
    }

    /**
     *  //大于一个item的头条 第三根线条隐藏
     */
    private void setTopMoreOneOrThreeVisibility(BaseViewHolder helper, boolean flag) {
        // Line3 and frameLayout4 are always GONE here, so at most three slots show, and flag
        // decides whether the third slot and its line appear.
        helper.setGone(R.id.line1, true)
                .setGone(R.id.line2, flag)
                .setGone(R.id.line3, false)
                .setGone(R.id.frameLayout, true)
                .setGone(R.id.frameLayout2, true)
                .setGone(R.id.frameLayout3, flag)
                .setGone(R.id.frameLayout4, false);
    }

    /**
     * top position 3 positions
     */
    private void setTopThreeVisibility(BaseViewHolder helper) {
        // Line3 and frameLayout4 are made INVISIBLE rather than GONE, so the unused fourth slot
        // still takes up space.
        helper.getView(R.id.line3).setVisibility(View.INVISIBLE);
        helper.setGone(R.id.line1, true)
                .setGone(R.id.line2, true)
                .setGone(R.id.frameLayout, true)
                .setGone(R.id.frameLayout2, true)
                .setGone(R.id.frameLayout3, true);
        helper.getView(R.id.frameLayout4).setVisibility(View.INVISIBLE);
    }

    /**
     * top position2 positions
     */
    private void setTopTwoVisibility(BaseViewHolder helper) {
        // Slots 3 and 4 and their lines are INVISIBLE, so the two shown slots stay where they
        // would sit in a fuller row.
        helper.getView(R.id.line2).setVisibility(View.INVISIBLE);
        helper.getView(R.id.line3).setVisibility(View.INVISIBLE);
        helper.setGone(R.id.line1, true)
                .setGone(R.id.frameLayout, true)
                .setGone(R.id.frameLayout2, true);
        helper.getView(R.id.frameLayout3).setVisibility(View.INVISIBLE);
        helper.getView(R.id.frameLayout4).setVisibility(View.INVISIBLE);

    }

    /**
     * top position1 positions
     */
    private void setTopOneVisibility(BaseViewHolder helper) {
        // Only frameLayout is VISIBLE, and every line and the other three frames are INVISIBLE.
        helper.getView(R.id.line1).setVisibility(View.INVISIBLE);
        helper.getView(R.id.line2).setVisibility(View.INVISIBLE);
        helper.getView(R.id.line3).setVisibility(View.INVISIBLE);
        helper.setGone(R.id.frameLayout, true);
        helper.getView(R.id.frameLayout2).setVisibility(View.INVISIBLE);
        helper.getView(R.id.frameLayout3).setVisibility(View.INVISIBLE);
        helper.getView(R.id.frameLayout4).setVisibility(View.INVISIBLE);
    }

    /**
     * final position 4 positions
     */
    private void setFinalPositionFourVisibility(BaseViewHolder helper) {
        // The first frame is not set here, so it keeps the visibility from the layout or an
        // earlier bind.
        helper.setGone(R.id.line1, true)
                .setGone(R.id.line2, true)
                .setGone(R.id.line3, true)
                .setGone(R.id.line4, getData().size() > 1)//如果是之后一个并且只有一个item 末尾线条为0  如果是最后一个大于一个 末尾线条为true
                .setGone(R.id.frameLayout2, true)
                .setGone(R.id.frameLayout3, true)
                .setGone(R.id.frameLayout4, true);
    }

    /**
     * change visible of icons && lines(different between roots and inner branches)
     */
    private void setThreeOrFourVisibility(BaseViewHolder helper, int line1, int line2, boolean fourPositions, int line3) {
        // line1, frameLayout2 and frameLayout3 are always shown. fourPositions true also shows line2, line3
        // and frameLayout4 (four positions); false hides them (three).
        helper.setGone(line1, true).setGone(line2, fourPositions).
                setGone(line3, fourPositions).
                setGone(R.id.frameLayout2, true).
                setGone(R.id.frameLayout3, true).
                setGone(R.id.frameLayout4, fourPositions);

    }

    /**
     * change visible of icons && lines(different between roots and inner branches)
     */
    private void setOneOrTwoVisibility(BaseViewHolder helper, boolean twoPositions, int extraViewId, boolean extraViewVisible) {
        // twoPositions true shows line1 and frameLayout2 (two positions), false hides them (one). The
        // third parameter is any view id set to extraViewVisible: last-row callers pass line4, the first-row
        // caller passes frameLayout. line2, line3, frameLayout3 and frameLayout4 are always GONE.
        helper.setGone(R.id.line1, twoPositions).
                setGone(R.id.line2, false).
                setGone(R.id.line3, false).
                setGone(extraViewId, extraViewVisible).
                setGone(R.id.frameLayout2, twoPositions).
                setGone(R.id.frameLayout3, false).
                setGone(R.id.frameLayout4, false);

    }


    /**
     * Slot 1 uses icon_job44 when isCanPass is 1 and icon_job4 otherwise, with its tip in
     * tv_tips1.
     */
    private void changeOneItem(BaseViewHolder helper, List<MapPositionBean.PositionBean.PositionItemListBean> positionItemList) {
        changeItemImgAndText(helper, positionItemList.get(0).isCanPass,R.id.iv_job1, R.mipmap.icon_job44, R.mipmap.icon_job4, R.id.tv_tips1);
    }

    private void changeTwoItem(BaseViewHolder helper, List<MapPositionBean.PositionBean.PositionItemListBean> positionItemList) {
        // Each changeN helper calls changeN-1 first, so changeFourItem fills slots 1 to 4. The
        // list must hold at least N entries.
        changeOneItem(helper, positionItemList);
        changeItemImgAndText(helper, positionItemList.get(1).isCanPass,R.id.iv_job2,  R.mipmap.icon_job11, R.mipmap.icon_job1, R.id.tv_tips2);
    }

    private void changeTreeItem(BaseViewHolder helper, List<MapPositionBean.PositionBean.PositionItemListBean> positionItemList) {
        changeTwoItem(helper, positionItemList);
        changeItemImgAndText(helper, positionItemList.get(2).isCanPass,R.id.iv_job3, R.mipmap.icon_job22, R.mipmap.icon_job2, R.id.tv_tips3);
    }

    private void changeFourItem(BaseViewHolder helper, List<MapPositionBean.PositionBean.PositionItemListBean> positionItemList) {
        changeTreeItem(helper,positionItemList);
        changeItemImgAndText(helper, positionItemList.get(3).isCanPass,R.id.iv_job4,  R.mipmap.icon_job33, R.mipmap.icon_job3, R.id.tv_tips4);
    }

    /**
     * change position item image && tips
     */
    private void changeItemImgAndText(BaseViewHolder helper, int isPass,int iconImg, int isTrue, int isFalse, int tips) {
        // Only the exact value 1 takes the first branch. Values such as 0, 2 or -1 all get the
        // isFalse icon and label_do_store.
        if (isPass == 1) {
            helper.setImageResource(iconImg,isTrue);
            helper.setText(tips, R.string.labe_try_at_oncer);
        } else {
            helper.setImageResource(iconImg,isFalse);
            helper.setText(tips,R.string.label_do_store);
        }
    }
}
