/*
 * Hosts a doctor-search filter panel covering doctor titles, visit types, gender and chosen
 * expertise tags, and reports the choices through callbacks. The affirm callback collects the
 * current selections into plain lists and a gender string, then snapshots them into selectParams.
 * rollbackFiller and getDoctorTitleList read that snapshot back, so unconfirmed edits can be
 * discarded. Tags are picked in DoctorTagActivity, which receives a Messenger and replies through
 * TagResultHandler, which refills tagList. initMenuStatus presets boxes from an entry type and
 * fires one search immediately.
 */
package com.selnotor.main.doctor.search.view

import com.elrivia.sun.R
import android.content.Context
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.tendcloud.dot.DotOnclickListener
import com.selnotor.common.base.DebouncedClickListener
import com.selnotor.common.base.recyclerview.BaseRecyclerAdapter
import com.selnotor.main.doctor.search.adpter.DoctorTitleItem
import com.selnotor.main.doctor.search.adpter.SearchDoctorTitleAdapter
import com.selnotor.main.doctor.tag.DoctorTagActivity
import com.selnotor.main.doctor.tag.entity.EntityTags

class MenuSearchFilterView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
  companion object {
    const val GENDER_ALL = "ALL"
    const val GENDER_FEMALE = "FEMALE"
    const val GENDER_MALE = "MALE"
  }

  /**
   * Every view lookup is lazy because the layout only exists after inflate in init; touching one
   * of these before that would make findViewById return null and the !! throw.
   */
  private val imageTextTypeCheckBox: CheckBox by lazy {
    findViewById<CheckBox>(R.id.search_selector_visit_type_image_text)!!
  }
  private val phoneTypeCheckBox: CheckBox by lazy {
    findViewById<CheckBox>(R.id.search_selector_visit_type_telephone)!!
  }
  private val videoTypeCheckBox: CheckBox by lazy {
    findViewById<CheckBox>(R.id.search_selector_visit_type_video)!!
  }
  private val faceTypeCheckBox: CheckBox by lazy {
    findViewById<CheckBox>(R.id.search_selector_visit_type_face)!!
  }
  private val medicineTypeCheckBox: CheckBox by lazy {
    findViewById<CheckBox>(R.id.search_selector_visit_type_medicine)!!
  }
  private val doctorTitleRecycle: RecyclerView by lazy {
    findViewById<RecyclerView>(R.id.search_selector_doctor_title_recycle)!!
  }
  private val genderMaleTextView: TextView by lazy {
    findViewById<TextView>(R.id.search_selector_gender_male)!!
  }
  private val genderFemaleTextView: TextView by lazy {
    findViewById<TextView>(R.id.search_selector_gender_female)!!
  }
  private val filterResetButton: Button by lazy {
    findViewById<Button>(R.id.fragment_search_bottom_selector_reset)!!
  }
  private val filterAffirmButton: Button by lazy {
    findViewById<Button>(R.id.fragment_search_bottom_selector_affirm)!!
  }
  private val selectTagTextView: TextView by lazy {
    findViewById<TextView>(R.id.search_selector_tag_select_textview)!!
  }
  private val doctorTagRecycle: RecyclerView by lazy {
    findViewById<RecyclerView>(R.id.fragment_search_bottom_selector_doctor_tag_recycle)!!
  }
  private val titleAdapter: SearchDoctorTitleAdapter by lazy { SearchDoctorTitleAdapter() }
  /**
   * Shares the title adapter class but shows a close button per chip, so each chosen tag can be
   * removed individually.
   */
  private val tagAdapter: SearchDoctorTitleAdapter by lazy {
    val adapter = SearchDoctorTitleAdapter()
    adapter.showCloseButton = true
    adapter
  }
  /**
   * Currently chosen expertise tags; replaced wholesale by the tag activity's reply, trimmed by
   * close buttons, emptied by reset.
   */
  private val tagList = mutableListOf<DoctorTitleItem>()
  private var gender = GENDER_ALL
  /**
   * Snapshot of the last confirmed filter, keyed by visit-type codes, title item keys and
   * "genderMale"/"genderFemale"; a missing key reads as false everywhere it is used.
   */
  private val selectParams = HashMap<String, Boolean>()

  /**
   * Only stored by initMenuStatus; no shown code here reads it back.
   */
  private var type = ""

  init {
    inflate(context, R.layout.view_menu_search_filter, this)
    genderFemaleTextView.setOnClickListener(this)
    genderMaleTextView.setOnClickListener(this)
    doctorTitleRecycle.run {
      layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
      }
      adapter = titleAdapter
    }
    titleAdapter.run {
      // Selection state comes from selectParams, which is empty at this point, so every title
      // starts unselected.
      setNewData(getDoctorTitleList())
      itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<DoctorTitleItem> {
        override fun onItemClick(view: View, model: DoctorTitleItem, position: Int) {
          model.run {
            // Toggles rather than selects, so clicking a chip twice clears it; the whole list is
            // redrawn after each toggle.
            selected = !selected
            notifyDataSetChanged()
          }
        }
      }
    }

    //擅长
    doctorTagRecycle.run {
      layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
        flexWrap = FlexWrap.WRAP
        justifyContent = JustifyContent.FLEX_START
      }
      adapter = tagAdapter
    }
    tagAdapter.run {
      // The callback argument is the clicked chip's position, which is used as the index into
      // tagList.
      closeButtonClickListener = {
        tagList.removeAt(it)
        notifyDataSetChanged()
      }
      selectTagTextView.setOnClickListener(TagSelectClickListener(context, this@MenuSearchFilterView))
    }
  }

  /**
   * Builds the fixed set of seven title chips; each item's key is what saveFilter stores in
   * selectParams, and items holds the codes sent to the search. With reset every chip is
   * unselected; otherwise each takes its saved value, e.g. after confirming with
   * "titleChiefPhysician" true, a rollback rebuilds that chip selected. isPsychological forces
   * only the therapist chip on.
   */
  private fun getDoctorTitleList(reset: Boolean = false, isPsychological: Boolean = false): List<DoctorTitleItem> {
    val list = mutableListOf<DoctorTitleItem>()
    //主任医师
    list.add(DoctorTitleItem().apply {
      title = "主任医师"
      items.add("CHIEF_PHYSICIAN")
      key = "titleChiefPhysician"
      selected = if (reset) false else selectParams[key] ?: false
    })
    //副主任医师
    list.add(DoctorTitleItem().apply {
      title = "副主任医师"
      items.add("ASSOCIATE_CHIEF_PHYSICIAN")
      key = "titleAssociateChiefPhysician"
      selected = if (reset) false else selectParams[key] ?: false
    })
    //主治医师
    list.add(DoctorTitleItem().apply {
      title = "主治医师"
      items.add("PHYSICIAN_IN_CHARGE")
      key = "titlePhysicianInCharge"
      selected = if (reset) false else selectParams[key] ?: false
    })
    //医师
    list.add(DoctorTitleItem().apply {
      title = "医师"
      items.add("PHYSICIAN")
      key = "titlePhysician"
      selected = if (reset) false else selectParams[key] ?: false
    })
    //咨询医师
    list.add(DoctorTitleItem().apply {
      title = "心理咨询/治疗师"
      // One chip maps to three codes, so selecting it adds all three to the title parameters.
      items.add("PSYCHOLOGICAL_CONSULTING_GRADE_2")
      items.add("PSYCHOLOGICAL_CONSULTING_GRADE_3")
      items.add("THERAPIST")
      key = "titleTherapist"
      selected = if (reset) false else if (isPsychological) true else selectParams[key]?: false
    })
    //教授
    list.add(DoctorTitleItem().apply {
      title = "教授"
      items.add("PROFESSOR")
      key = "titleProfessor"
      selected = if (reset) false else selectParams[key]?: false
    })
    //副教授
    list.add(DoctorTitleItem().apply {
      title = "副教授"
      items.add("ASSOCIATE_PROFESSOR")
      key = "titleAssociateProfessor"
      selected = if (reset) false else selectParams[key]?: false
    })
    return list
  }

  private fun getFilterTagsParams(): List<Long> {
    val list = mutableListOf<Long>()
    tagList.forEach {
      list.add(it.itemId)
    }
    return list
  }

  /**
   * Flattens the codes of all selected chips; with the chief chip and the therapist chip selected
   * the result holds four strings, and with nothing selected it is empty.
   */
  private fun getFilterTitleParams(): List<String> {
    val list = mutableListOf<String>()
    val byTitleList = titleAdapter.getAllData().filter { it.selected }
    byTitleList.forEach { list.addAll(it.items) }
    return list
  }

  /**
   * The order of the returned codes follows these checks, not the order the boxes were ticked.
   */
  private fun getFilterVisitParams(): List<String> {
    val list = mutableListOf<String>()
    if (imageTextTypeCheckBox.isChecked) list.add("IMAGE_TEXT")
    if (phoneTypeCheckBox.isChecked) list.add("PHONE")
    if (videoTypeCheckBox.isChecked) list.add("VIDEO")
    if (medicineTypeCheckBox.isChecked) list.add("MEDICINE")
    if (faceTypeCheckBox.isChecked) list.add("FACE")
    return list
  }

  /**
   * The male check comes first, though onClick keeps at most one of the two gender views selected.
   */
  private fun getGenderParams(): String {
    return when {
      genderMaleTextView.isSelected -> GENDER_MALE
      genderFemaleTextView.isSelected -> GENDER_FEMALE
      else -> GENDER_ALL
    }
  }

  /**
   * Records the visible state as the confirmed one; tags are not part of this snapshot.
   */
  private fun saveFilter() {
    selectParams["IMAGE_TEXT"] = (imageTextTypeCheckBox.isChecked)
    selectParams["PHONE"] = (phoneTypeCheckBox.isChecked)
    selectParams["VIDEO"] = (videoTypeCheckBox.isChecked)
    selectParams["MEDICINE"] = (medicineTypeCheckBox.isChecked)
    selectParams["FACE"] = (faceTypeCheckBox.isChecked)
    titleAdapter.getAllData().forEach {
      selectParams[it.key] = it.selected
    }
    selectParams["genderMale"] = genderMaleTextView.isSelected
    selectParams["genderFemale"] = genderFemaleTextView.isSelected
  }

  /**
   * Collects the parameters before saving, then hands them to the caller; the
   * DebouncedClickListener subclass is wrapped by DotOnclickListener.getDotOnclickListener before
   * being installed.
   */
  fun bindAffirm(method: (titleIds: List<String>, visitTypes: List<String>, tagIds: List<Long>, gender: String) -> Unit) {
    filterAffirmButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
      override fun onSingleClick(v: View) {
        val titleParams = getFilterTitleParams()
        val visitParams = getFilterVisitParams()
        val tagParams = getFilterTagsParams()
        val gender = getGenderParams()
        saveFilter()
        method(titleParams, visitParams, tagParams, gender)
      }
    }))
  }

  /**
   * Clears the visible controls and the tag list but leaves selectParams untouched, so the last
   * confirmed state is still what rollbackFiller restores until affirm is pressed again.
   */
  fun bindReset(method: () -> Unit) {
    filterResetButton.setOnClickListener(DotOnclickListener.getDotOnclickListener(object : DebouncedClickListener() {
      override fun onSingleClick(v: View) {
        titleAdapter.setNewData(getDoctorTitleList(reset = true))
        tagList.clear()
        tagAdapter.setNewData(tagList)
        genderFemaleTextView.isSelected = false
        genderMaleTextView.isSelected = false

        imageTextTypeCheckBox.isChecked = false
        phoneTypeCheckBox.isChecked = false
        videoTypeCheckBox.isChecked = false
        medicineTypeCheckBox.isChecked = false
        faceTypeCheckBox.isChecked = false
        method()
      }
    }))
  }

  /**
   * "RETURN" ticks every visit type except medicine, "RAPID" ticks only medicine, and
   * "PSYCHOLOGICAL" rebuilds the title list with the therapist chip on; any other value or null
   * presets nothing. Afterwards the current state is saved and passed to method, so the first
   * search already reflects the preset.
   */
  fun initMenuStatus(type: String?, method: (titleIds: List<String>, visitTypes: List<String>, tagIds: List<Long>, gender: String) -> Unit) {
    if (type != null) {
      this.type = type
      when (type) {
        "RETURN" -> {
          imageTextTypeCheckBox.isChecked = true
          phoneTypeCheckBox.isChecked = true
          videoTypeCheckBox.isChecked = true
          faceTypeCheckBox.isChecked = true
        }
        "RAPID" -> medicineTypeCheckBox.isChecked = true
        "PSYCHOLOGICAL" -> {
          titleAdapter.setNewData(getDoctorTitleList(isPsychological = true))
        }
      }
    }
    val titleParams = getFilterTitleParams()
    val visitParams = getFilterVisitParams()
    val tagParams = getFilterTagsParams()
    val gender = getGenderParams()
    saveFilter()
    method(titleParams, visitParams, tagParams, gender)
  }

  /**
   * Makes the two gender views mutually exclusive while still allowing both off: tapping the
   * selected one deselects it, which getGenderParams reports as GENDER_ALL.
   */
  override fun onClick(view: View?) {
    view?.run {
      when (id) {
        R.id.search_selector_gender_male -> {
          genderFemaleTextView.isSelected = false
          isSelected = !isSelected
        }
        R.id.search_selector_gender_female -> {
          genderMaleTextView.isSelected = false
          isSelected = !isSelected
        }
      }
    }
  }

  /**
   * Opens the tag picker with the current tags pre-marked as selected and a Messenger through
   * which the picker can send back its result.
   */
  class TagSelectClickListener(private val context: Context, private val filterView: MenuSearchFilterView) : DebouncedClickListener() {
    override fun onSingleClick(v: View) {
      val intent = DoctorTagActivity.makeIntent(context)
      // Handler(Callback) binds to the calling thread's Looper, so the reply is handled on the
      // thread that handled the click and can touch views directly.
      val handler = Handler(TagResultHandler {
        filterView.tagList.clear()
        filterView.tagList.addAll(it)
        filterView.tagAdapter.setNewData(filterView.tagList)
      })
      intent.putExtra("HANDLER", Messenger(handler))
      val dataList = arrayListOf<EntityTags>()
      // Copies each current tag into an EntityTags with selected set, so the picker opens showing
      // the existing choices.
      filterView.tagList.also { if (it.size > 0) for (i in 0 until it.size) dataList.add(EntityTags(it[i].itemId, it[i].title).apply { selected = true }) }
      intent.putParcelableArrayListExtra("DATA", dataList)
      intent.putExtra("TYPE", "ENTER_TYPE_SEARCH")
      context.startActivity(intent)
    }
  }

  /**
   * Turns a picker reply into DoctorTitleItem entries and passes them to finishCallBack.
   */
  class TagResultHandler(private var finishCallBack: ((list: List<DoctorTitleItem>) -> Unit)?) : Handler.Callback {

    override fun handleMessage(msg: Message): Boolean {
      // Only what == 1 is handled; other messages are ignored.
      when (msg.what) {
        1 -> {
          try {
            val data: ArrayList<EntityTags>? = msg.data.getParcelableArrayList("DATA")
            val items = mutableListOf<DoctorTitleItem>()
            // A missing "DATA" list yields an empty result, which clears tagList when passed to
            // the callback.
            data?.run {
              if (size > 0) {
                for (i in 0 until size) {
                  items.add(DoctorTitleItem().apply {
                    val entity = get(i)
                    itemId = entity.id
                    // A null tag name becomes an empty title.
                    title = entity.name?:""
                    selected = entity.selected
                  })
                }
              }
            }

            finishCallBack?.invoke(items)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
      // Returning false tells Handler the message was not consumed, so its own handleMessage still
      // runs afterwards.
      return false
    }
  }

  /**
   * Restores titles, gender and visit types from the last confirmed snapshot, undoing edits made
   * since affirm; tags are left as they are.
   */
  fun rollbackFiller() {
    titleAdapter.setNewData(getDoctorTitleList())
    genderFemaleTextView.isSelected = selectParams["genderFemale"] ?: false
    genderMaleTextView.isSelected = selectParams["genderMale"] ?: false
    imageTextTypeCheckBox.isChecked = (selectParams["IMAGE_TEXT"] ?: false)
    phoneTypeCheckBox.isChecked = (selectParams["PHONE"] ?: false)
    videoTypeCheckBox.isChecked = (selectParams["VIDEO"] ?: false)
    medicineTypeCheckBox.isChecked = (selectParams["MEDICINE"] ?: false)
    faceTypeCheckBox.isChecked = (selectParams["FACE"] ?: false)
  }

}
