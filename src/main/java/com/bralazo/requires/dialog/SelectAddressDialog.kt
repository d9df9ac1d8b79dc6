/*
 * Shows a bottom dialog with three linked lists for picking a province, then a city, then a
 * county. initData attaches one adapter to each list and asks the model to load the data, and the
 * model hands the provinces back through getAddRess, which fills the first list. A province click
 * fills the city list from that province's nested districts and empties the county list. A city
 * click fills the county list. A county click posts an AddessMessageEvent with the chosen names
 * and code through the default EventBus, then closes the dialog.
 */
package com.bralazo.requires.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseDialogHttp
import com.bralazo.requires.bean.ChinaCityBean
import com.bralazo.requires.event.AddessMessageEvent
import com.bralazo.requires.model.SelectAddressModel
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.view.SelectAddressView
import org.greenrobot.eventbus.EventBus

class SelectAddressDialog : BaseDialogHttp<SelectAddressView, SelectAddressModel>(Gravity.BOTTOM,false),
    SelectAddressView {
    /**
     * These hold the names of the province and city clicked last. Both are empty until a click
     * sets them, and both are read when a county is picked.
     */
    var province = ""
    var city = ""
    var districts = ""

    companion object {
        /**
         * Creates the dialog with an empty argument bundle.
         */
        fun newInstance(): SelectAddressDialog{
            val dialog = SelectAddressDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }
    /**
     * Province list. Selection lives in each bean's isClicks flag, so a row keeps its highlight
     * when it is rebound after scrolling.
     */
    val mAdapter: BaseQuickAdapter<ChinaCityBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ChinaCityBean,BaseViewHolder>(R.layout.item_address) {
            override fun convert(holder: BaseViewHolder, item: ChinaCityBean) {
                holder.setText(R.id.tv_title,item.name)
                holder.getView<TextView>(R.id.tv_title).isSelected = item.isClicks
                holder.itemView.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(view: View?) {
                        // Clears every other highlighted row and redraws only those rows. The
                        // clicked row is then marked and its view updated directly, without a
                        // redraw.
                        data.forEachIndexed { index, chinaCityBean ->
                            if (chinaCityBean.isClicks){
                                chinaCityBean.isClicks = false
                                notifyItemChanged(index)
                            }
                        }
                        item.isClicks = true
                        holder.getView<TextView>(R.id.tv_title).isSelected = item.isClicks
                        province = item.name
                        mAdapter2.setList(item.districts)
                        // The county list stays empty until a city of the current province is
                        // clicked. So a county can only be picked after that click, and the posted
                        // city belongs to the posted province.
                        mAdapter3.data.clear()
                        mAdapter3.notifyDataSetChanged()
                    }

                })
            }
        }
    }
    /**
     * City list for the chosen province. It uses the same single-highlight scheme as the province
     * list.
     */
    val mAdapter2: BaseQuickAdapter<ChinaCityBean.DistrictsBeanX, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ChinaCityBean.DistrictsBeanX,BaseViewHolder>(R.layout.item_address) {
            override fun convert(holder: BaseViewHolder, item: ChinaCityBean.DistrictsBeanX) {
                holder.setText(R.id.tv_title,item.name)
                holder.getView<TextView>(R.id.tv_title).isSelected = item.isClicks
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        data.forEachIndexed { index, floorListBean ->
                            if (floorListBean.isClicks) {
                                floorListBean.isClicks = false
                                notifyItemChanged(index)
                            }
                        }
                        item.isClicks = true
                        holder.getView<TextView>(R.id.tv_title).isSelected = item.isClicks
                        city = item.name
                        mAdapter3.setList(item.districts)
                    }
                })
            }
        }
    }

    /**
     * County list. Its rows carry no highlight because a click ends the selection.
     */
    val mAdapter3: BaseQuickAdapter<ChinaCityBean.DistrictsBeanX.DistrictsBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<ChinaCityBean.DistrictsBeanX.DistrictsBean,BaseViewHolder>(R.layout.item_address) {
            override fun convert(holder: BaseViewHolder, item: ChinaCityBean.DistrictsBeanX.DistrictsBean) {
                holder.setText(R.id.tv_title, item.name)
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Sends the province and city from the fields together with the clicked
                        // county's name and citycode. Listeners registered on the default EventBus
                        // receive it.
                        EventBus.getDefault().post(
                            AddessMessageEvent(
                                province,
                                city,
                                item.name,
                                item.citycode
                            )
                        )
                        dismiss()
                    }
                })
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.dialog_select_address

    override fun initModel(): SelectAddressModel = SelectAddressModel()

    override fun attachView(): SelectAddressView  = this

    override fun initData() {
        // getView() is non-null only once the dialog's view exists, so this must run after the
        // view is created. The three lazy adapters are built here on first access.
        getView()!!.findViewById<RecyclerView>(R.id.rv_provincial).layoutManager = LinearLayoutManager(activity)
        getView()!!.findViewById<RecyclerView>(R.id.rv_area).layoutManager = LinearLayoutManager(activity)
        getView()!!.findViewById<RecyclerView>(R.id.rv_county).layoutManager = LinearLayoutManager(activity)
        getView()!!.findViewById<RecyclerView>(R.id.rv_provincial).adapter = mAdapter
        getView()!!.findViewById<RecyclerView>(R.id.rv_area).adapter = mAdapter2
        getView()!!.findViewById<RecyclerView>(R.id.rv_county).adapter = mAdapter3
        // The load result comes back through getAddRess. Because model is nullable, nothing loads
        // when it is absent.
        model?.getAddRess()
    }

    override fun initListener() {

    }

    override fun getAddRess(addressBean: ArrayList<ChinaCityBean>) {
        LogUtil.infoMsg("getAddRess::1111111111::${addressBean.size}")
        // setList replaces the province list and leaves the city and county lists as they are.
        mAdapter.setList(addressBean)
    }


}
