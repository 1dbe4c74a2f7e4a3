/*
 * Feeds the home page house list into a RecyclerView and picks one of two layouts per row from the
 * model's union type. Union type "3" gets the Soso layout; "1", "2", null models and any other
 * value get the united layout. setHouseList replaces the data and stores an ArchiveModel, whose
 * archive id and user id shape the bound text. onBindViewHolder then routes each model to
 * setUnitedData or setSoSoData. These fill the text, colours, images and tags, and register the
 * holder in an id-keyed map. Row taps are pushed into PublishSubjects that callers subscribe to,
 * and setGrey uses the maps to grey a tapped row without rebinding.
 */
package com.teltadex.kdb.ui.module.home.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.teltadex.kdb.R;
import com.teltadex.kdb.buriedpoint.model.HomeBuriedPointEnum;
import com.teltadex.kdb.model.annotation.CaseType;
import com.teltadex.kdb.model.entity.ArchiveModel;
import com.teltadex.kdb.model.entity.HouseInfoModel;
import com.teltadex.kdb.model.entity.HouseTagModel;
import com.teltadex.kdb.utils.DateTimeHelper;
import com.teltadex.kdb.utils.Lists;
import com.teltadex.kdb.utils.PrefUtils;
import com.teltadex.kdb.utils.TagViewUtils;
import com.google.android.flexbox.FlexboxLayout;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 首页房源列表适配器
 */

public class HomeHouseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int HOUSE_UNITED = 1;   //整合房源
    public static final int HOUSE_SOSO = 2;     //搜搜的房源
    /**
     * Keeps at most two decimals and drops trailing zeros. For example, 89.456 becomes "89.46" and
     * 90.0 becomes "90".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Emits the bound model when a row is tapped. As a PublishSubject, it delivers only to
     * subscribers present at the tap.
     */
    private PublishSubject<HouseInfoModel> mOnClickSubject = PublishSubject.create();
    /**
     * Emits the model when a Soso row's contact icon is tapped, or its status text while that icon
     * is visible.
     */
    private PublishSubject<HouseInfoModel> mOnClickCallSubject = PublishSubject.create();

    private List<HouseInfoModel> mHouseList;
    /**
     * Scratch list reused by setHouseTags for one row at a time and emptied after each render.
     */
    private List<HouseTagModel> mHouseListTag;
    private ArchiveModel mArchiveModel;

    /**
     * Maps each union id to the holder most recently bound for it, using "" for a null id; setGrey
     * looks rows up here.
     */
    private HashMap<String,UnitedViewHolder> allHoldersUnited = new HashMap<>();
    /**
     * Same role for Soso rows, keyed by house id as text, with "" for id 0.
     */
    private HashMap<String,SosoViewHolder> allHoldersSoso = new HashMap<>();

    /**
     * Empty constructor for injection; no data exists until setHouseList is called.
     */
    @Inject
    public HomeHouseAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any unrecognised view type falls back to the united layout, matching the default in
        // getItemViewType.
        switch (viewType) {
            case HOUSE_UNITED:
                viewHolder = new UnitedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_house_list,parent,false));
                break;
            case HOUSE_SOSO:
                viewHolder = new SosoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_zhaofun_intro,parent,false));
                break;
            default:
                viewHolder = new UnitedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_united_house_list,parent,false));
                break;
        }
        return viewHolder;
    }

    public PublishSubject<HouseInfoModel> getmOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<HouseInfoModel> getOnClickCallSubject() {
        return mOnClickCallSubject;
    }

    public List<HouseInfoModel> getHouseList() {
        return mHouseList;
    }

    /**
     * houseList must be non-null, because its size is read on the first call and it is copied with
     * addAll. The internal list object is reused after the first call, so a list obtained earlier
     * from getHouseList sees the new contents. Each call redraws the whole list.
     */
    public void setHouseList(List<HouseInfoModel> houseList, ArchiveModel archiveModel) {
        if (mHouseList == null) {
            mHouseList = new ArrayList<>(houseList.size());
        } else {
            mHouseList.clear();
        }
        mHouseList.addAll(houseList);
        mArchiveModel = archiveModel;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, fixed by getItemViewType when the holder was created, decides which
        // binder runs. The united branch also requires a non-null model.
        final HouseInfoModel common = mHouseList.get(position);
        if (holder instanceof SosoViewHolder) {
            setSoSoData((SosoViewHolder) holder,common);
        }else if (holder instanceof UnitedViewHolder && common != null){
            setUnitedData((UnitedViewHolder)holder,common);
        }
        // Every row, of either type, is tagged under tag_buried_point_id with the
        // RECOMMENDED_LISTINGS name.
        holder.itemView.setTag(R.id.tag_buried_point_id, HomeBuriedPointEnum.RECOMMENDED_LISTINGS.getName());
    }



    /**
     * 将已点击房源的文字置灰
     */
    public void setGrey(String surveyStr) {
        // Walks both holder maps and greys the title, info or room text, and unit price of the
        // holder stored under surveyStr. surveyStr must use the bind-time key format: the union
        // id, or the house id as text. Only view colours change here, so the next bind of that row
        // recomputes them from the stored read list. The united title also gets the tag true.
        Set<String> unionId = allHoldersUnited.keySet();

        for (String id : unionId) {
            // A null key is compared as "", the same key used for rows without an id.
            if (id ==null){
                id = "";
            }
            UnitedViewHolder viewHolder = allHoldersUnited.get(id);
            if (id.equals(surveyStr)) {//surveyStr是点击的房源id
                viewHolder.mTvTitle.setTextColor(ContextCompat.getColor(viewHolder.mTvTitle.getContext(), R.color.auxiliaryTextColor));
                viewHolder.mTvHouseInfo.setTextColor(ContextCompat.getColor(viewHolder.mTvTitle.getContext(), R.color.auxiliaryTextColor));
                viewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseUnitPrice.getContext(), R.color.auxiliaryTextColor));
                viewHolder.mTvTitle.setTag(true);
            }
        }

        Set<String> houseId = allHoldersSoso.keySet();
        for (String id : houseId) {
            if (id ==null){
                id = "";
            }
            SosoViewHolder viewHolder = allHoldersSoso.get(id);
            if (id.equals(surveyStr)) {//surveyStr是点击的房源id
                viewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseTitle.getContext(), R.color.auxiliaryTextColor));
                viewHolder.mTvHouseRoomIntro.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseRoomIntro.getContext(), R.color.auxiliaryTextColor));
                viewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseUnitPrice.getContext(), R.color.auxiliaryTextColor));
            }
        }
    }

    private void setUnitedData(UnitedViewHolder viewHolder, final HouseInfoModel common) {
        // Registers this holder under its union id for setGrey. A later bind with the same id
        // replaces the entry.
        allHoldersUnited.put(common.getUnionId() == null ? "" : common.getUnionId() + "", viewHolder);
        // Union type "1" gets its own placeholder and error drawable; every other type uses the
        // generic house picture.
        if ("1".equals(common.getUnionType())){
            Glide.with(viewHolder.mHouseItemImage.getContext()).load(common.getThumbnailUrl()).apply(new RequestOptions().placeholder(R.drawable.icon_united_defualt).error(R.drawable.icon_united_defualt)).into(viewHolder.mHouseItemImage);
        }else{
            Glide.with(viewHolder.mHouseItemImage.getContext()).load(common.getThumbnailUrl()).apply(new RequestOptions().placeholder(R.drawable.default_united_house_list_pic).error(R.drawable.default_united_house_list_pic)).into(viewHolder.mHouseItemImage);
        }
        // INVISIBLE rather than GONE, so the icon's space stays reserved in the layout.
        if (common.getHouseVideoNumber() > 0){
            viewHolder.mHouseItemVideo.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mHouseItemVideo.setVisibility(View.INVISIBLE);
        }
        viewHolder.mTvTitle.setText(common.getHouseTitle());

        // Falls back to archive id 0 when no ArchiveModel was supplied.
        int archiveId = 0;
        if (mArchiveModel != null) {
            archiveId = mArchiveModel.getArchiveId();
        }
        // Read ids are stored per archive and case type. For example, archive 12 with case type 1
        // gives the key "pref_untited_house_list_read12_1". setSoSoData reads the same key.
        List<String> stringList = PrefUtils.getListData(viewHolder.itemView.getContext(), "pref_untited_house_list_read" + archiveId + "_" + common.getCaseType(),String.class);

        // Colours are set on every bind in each branch because holders are recycled. Without this,
        // a row would keep the grey of a previously read house.
        if (Lists.notEmpty(stringList)) {
            if (stringList.contains(common.getUnionId())) {
                viewHolder.mTvTitle.setTextColor(ContextCompat.getColor(viewHolder.mTvTitle.getContext(), R.color.auxiliaryTextColor));
                viewHolder.mTvHouseInfo.setTextColor(ContextCompat.getColor(viewHolder.mTvTitle.getContext(), R.color.auxiliaryTextColor));
                viewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseUnitPrice.getContext(), R.color.auxiliaryTextColor));
            } else {
                viewHolder.mTvTitle.setTextColor(ContextCompat.getColor(viewHolder.mTvTitle.getContext(), R.color.color_191f25));
                viewHolder.mTvHouseInfo.setTextColor(ContextCompat.getColor(viewHolder.mTvTitle.getContext(), R.color.color_191f25));
                viewHolder.mTvBuildName.setTextColor(ContextCompat.getColor(viewHolder.mTvBuildName.getContext(), R.color.color_ff5400));
                viewHolder.mTvHouseTotalPrice.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseTotalPrice.getContext(), R.color.color_ff5400));
                viewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseUnitPrice.getContext(), R.color.color_191f25));
            }
        } else {
            viewHolder.mTvTitle.setTextColor(ContextCompat.getColor(viewHolder.mTvTitle.getContext(), R.color.color_191f25));
            viewHolder.mTvHouseInfo.setTextColor(ContextCompat.getColor(viewHolder.mTvTitle.getContext(), R.color.color_191f25));
            viewHolder.mTvBuildName.setTextColor(ContextCompat.getColor(viewHolder.mTvBuildName.getContext(), R.color.color_ff5400));
            viewHolder.mTvHouseTotalPrice.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseTotalPrice.getContext(), R.color.color_ff5400));
            viewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(viewHolder.mTvHouseUnitPrice.getContext(), R.color.color_191f25));
        }
        // Builds the info line. For example, usage "住宅" with 3 rooms, 2 halls, 1 toilet, 89.5 ㎡,
        // floor type "中", 18 floors and not the user's own house gives "3室2厅1卫 | 89.5㎡ | 中/18层".
        StringBuilder builder = new StringBuilder();
        if ("住宅".equals(common.getHouseUsage()) || "别墅".equals(common.getHouseUsage())) {
            builder.append(common.getHouseRoom()).append("室").append(common.getHouseHall()).append("厅");
            // With zero toilets, two spaces are appended in place of the toilet part.
            if (common.getHouseToilet() != 0) {
                builder.append(common.getHouseToilet()).append("卫");
            }else {
                builder.append("  ");
            }
        }
        if (common.getHouseAcreage() > 0) {
            if ("住宅".equals(common.getHouseUsage()) || "别墅".equals(common.getHouseUsage())) {
                builder.append(" | ").append(decimalFormat.format(common.getHouseAcreage())).append("㎡");
            }else {
                builder.append(decimalFormat.format(common.getHouseAcreage())).append("㎡");
            }
        }

        // The house counts as the user's own when the archive's user id equals the house's user
        // id. Only then is the exact current floor shown; otherwise the floor type text is used.
        boolean isSelfHouse = false;
        if (mArchiveModel != null && mArchiveModel.getUserCorrelation() != null
                && mArchiveModel.getUserCorrelation().getUserId() == common.getUserId()) {
            isSelfHouse = true;
        }

        //楼层只有车库、厂房、仓库不显示

        if (!"车库".equals(common.getHouseUsage()) && !"厂房".equals(common.getHouseUsage()) && !"仓库".equals(common.getHouseUsage())) {
            if ("别墅".equals(common.getHouseUsage())){
                // Villas show only the total floor count, and only when it is positive.
                if (common.getTotalFloors()>0){
                    builder.append(" | ").append("共").append(common.getTotalFloors()).append("层");
                }
            }else if ("写字楼".equals(common.getHouseUsage()) || "商铺".equals(common.getHouseUsage())) {
                if (isSelfHouse){
                    if (common.getTotalFloors()>0){
                        builder.append(" | ").append(common.getCurrentFloor()).append("/").append(common.getTotalFloors()).append("层");
                    }else {
                        builder.append(" | ").append(common.getCurrentFloor()).append("-").append("层");
                    }
                }else {
                    // For offices and shops that are not the user's own, each missing part becomes
                    // "-". When both the total floors and the floor type are missing, nothing is
                    // appended.
                    if (common.getTotalFloors() > 0 && TextUtils.isEmpty(common.getFloorsType())) {
                        builder.append(" | ").append("-/").append(common.getTotalFloors()).append("层");
                    } else if (common.getTotalFloors() <= 0 && !TextUtils.isEmpty(common.getFloorsType())) {
                        builder.append(" | ").append(common.getFloorsType()).append("/-").append("层");
                    } else if (common.getTotalFloors() > 0 && !TextUtils.isEmpty(common.getFloorsType())) {
                        builder.append(" | ").append(common.getFloorsType()).append("/").append(common.getTotalFloors()).append("层");
                    }
                }
            } else {
                //其他类型房源
                if (isSelfHouse) {
                    if (common.getTotalFloors() > 0){
                        builder.append(" | ").append(common.getCurrentFloor()).append("/").append(common.getTotalFloors()).append("层");
                    }else {
                        builder.append(" | ").append(common.getCurrentFloor()).append("-").append("层");
                    }
                } else {
                    // Here a separator and the floor type are always appended. With no type and 0
                    // floors the result is " | /-层".
                    builder.append(" | ").append(common.getFloorsType() == null ? "" : common.getFloorsType());
                    if (common.getTotalFloors() > 0) {
                        builder.append("/").append(common.getTotalFloors()).append("层");
                    }else {
                        builder.append("/").append("-").append("层");
                    }
                }
            }

        }
        String buildName = "";
        if (!TextUtils.isEmpty(common.getBuildingName())) {
            buildName = common.getBuildingName();
        }
        // The building name view is removed from the layout when there is no name.
        viewHolder.mTvBuildName.setVisibility(TextUtils.isEmpty(common.getBuildingName()) ? View.GONE : View.VISIBLE);

        viewHolder.mTvBuildName.setText(buildName);
        viewHolder.mTvHouseInfo.setText(builder);
        // Tags are rebuilt for every bind; see setHouseTags.
        setHouseTags(viewHolder.mLayoutHouseTags,common);
        //整合房源且有图片时显示整合标识
        if ("1".equals(common.getUnionType()) && !TextUtils.isEmpty(common.getThumbnailUrl()))
        {
            viewHolder.mImgHouseUnited.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mImgHouseUnited.setVisibility(View.GONE);
        }
        // Lease rows hide the unit price and show the formatted total followed by its unit text;
        // for example, 3500.0 becomes "3500" plus that text. Sale rows fill both price fields
        // through the formatted string resources.
        if (CaseType.CASE_TYPE_LEASE == common.getCaseType()) {
            viewHolder.mTvHouseUnitPrice.setVisibility(View.GONE);
            String houseCnp = "";
            if (!TextUtils.isEmpty(common.getHousePriceUnitCn())) {
                houseCnp = common.getHousePriceUnitCn();
            }
            String houseText = decimalFormat.format(common.getHouseTotalPrice()) + houseCnp;
            SpannableString spannableString = new SpannableString(houseText);
            viewHolder.mTvHouseTotalPrice.setText(spannableString);
        } else {
            viewHolder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String string = viewHolder.mTvHouseTotalPrice.getContext().getString
                    (R.string.sale_house_total_price_unit, decimalFormat.format(common.getHouseTotalPrice()));
            SpannableString spannableString = new SpannableString(string);
            viewHolder.mTvHouseTotalPrice.setText(spannableString);
            viewHolder.mTvHouseUnitPrice.setText(viewHolder.mTvHouseUnitPrice.getContext()
                    .getString(R.string.sale_house_unit_price_unit, decimalFormat.format
                            (common.getHouseUnitPrice())));
        }

        // The listener captures this row's model. Setting it again on each bind keeps a recycled
        // holder from emitting the previous house.
        viewHolder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(common));
    }

    private void initHouseTagList() {
        // Creates the scratch tag list on first use.
        if (mHouseListTag == null) {
            mHouseListTag = new ArrayList<>();
        }
    }

    private void setHouseTags(FlexboxLayout villageTagGridView, HouseInfoModel common) {
        List<String> comTag = common.getHouseTag();
        String unionType = common.getUnionType();
        initHouseTagList();
        // Removes tag views left from the holder's previous row before new ones are added.
        villageTagGridView.removeAllViews();
        // Union type "1" adds no cooperation tag; only the model's own tags follow.
        if ("1".equals(unionType)) {

        } else if ("2".equals(unionType)) {
            // Strips every non-digit from the ratio text, so "50%" becomes "50" and the tag reads
            // "合作 您可分佣50%". The doubled % in the format prints a single percent sign.
            Pattern compile = Pattern.compile("[^0-9]");
            String surveyMoney = null;
            if (!TextUtils.isEmpty(common.getCooperateRatioText())) {
                Matcher matcher = compile.matcher(common.getCooperateRatioText());
                surveyMoney = matcher.replaceAll("").trim();
            }
            if (!TextUtils.isEmpty(surveyMoney)) {
                mHouseListTag.add(new HouseTagModel(String.format(Locale.getDefault(), "合作 您可分佣%s%%", surveyMoney), 7));
            }
        }
        // Blank entries in the model's tag list are skipped.
        if (comTag != null && !comTag.isEmpty()) {
            for (String tag : comTag) {
                if (!TextUtils.isEmpty(tag)) {
                    mHouseListTag.add(new HouseTagModel(tag, 5));
                }
            }
        }
        if (mHouseListTag != null && !mHouseListTag.isEmpty()) {
            villageTagGridView.setVisibility(View.VISIBLE);
            // The list is cleared right after rendering so the next row starts empty.
            TagViewUtils.setTagView(mHouseListTag.size(),mHouseListTag, villageTagGridView.getContext(), villageTagGridView);
            mHouseListTag.clear();
        } else {
            villageTagGridView.setVisibility(View.GONE);
        }
    }

    /**
     * 搜搜房源  item
     * @param mSosoViewHolder
     * @param common
     */
    public void setSoSoData(SosoViewHolder mSosoViewHolder, final HouseInfoModel common) {

        // Keyed by house id as text, with "" for id 0; this is the key format setGrey compares
        // against for Soso rows.
        allHoldersSoso.put(common.getHouseId() == 0 ? "" : common.getHouseId()+"", mSosoViewHolder);
        Glide.with(mSosoViewHolder.mImgHousePic)
                .load(common.getThumbnailUrl())
                .apply(new RequestOptions()
                .error(R.drawable.default_house_list_pic)
                .placeholder(R.drawable.default_house_list_pic))
                .into(mSosoViewHolder.mImgHousePic);
        mSosoViewHolder.mTvHouseTitle.setText(common.getHouseTitle());

        StringBuilder buildingNameBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(common.getBuildingName())){
            if (TextUtils.isEmpty(buildingNameBuilder.toString())){
                buildingNameBuilder.append(common.getBuildingName());
            }else {
                buildingNameBuilder.append(" | ").append(common.getBuildingName());
            }
        }
        mSosoViewHolder.mTvHouseBuildingName.setText(buildingNameBuilder);

        // The room intro starts with the usage text. Rooms, area and floor parts follow, each
        // prefixed with " | " only when something already precedes it.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(common.getHouseUsage())) {
            builder.append(common.getHouseUsage());
        }

        StringBuilder houseRoomBuilder = new StringBuilder();
        //住宅,别墅
        if ("住宅".equals(common.getHouseUsage()) || "别墅".equals(common.getHouseUsage())) {
            // Zero counts are left out; for example, 2 rooms, 0 halls and 1 toilet give "2室1卫".
            if (common.getHouseRoom() != 0) {
                houseRoomBuilder.append(common.getHouseRoom()).append("室");
            }
            if (common.getHouseHall() != 0) {
                houseRoomBuilder.append(common.getHouseHall()).append("厅");
            }
            if (common.getHouseToilet() != 0) {
                houseRoomBuilder.append(common.getHouseToilet()).append("卫");
            }
        }
        if (!TextUtils.isEmpty(houseRoomBuilder)){
            if (!TextUtils.isEmpty(builder.toString())){
                builder.append(" | ").append(houseRoomBuilder);
            }else {
                builder.append(houseRoomBuilder);
            }
        }
        if (common.getHouseAcreage() != 0) {
            if (!TextUtils.isEmpty(builder.toString())){
                builder.append(" | ").append(decimalFormat.format(common.getHouseAcreage())).append("㎡");
            }else {
                builder.append(decimalFormat.format(common.getHouseAcreage())).append("㎡");
            }
        }
        // Both floors positive, such as 5 of 18, give "5/18层". A non-positive current floor with a
        // positive total is matched against -100, -101 and -102, which map to "高层", "中层" and "低层";
        // any other value gives "共18层". Only a current floor gives "在5层", and neither gives two
        // spaces. The band and single-floor cases always add the separator.
        if (common.getCurrentFloor() > 0 && common.getTotalFloors() > 0) {
            if (!TextUtils.isEmpty(builder.toString())){
                builder.append(" | ").append(common.getCurrentFloor()).append("/").append(common.getTotalFloors()).append("层");
            }else {
                builder.append(common.getCurrentFloor()).append("/").append(common.getTotalFloors()).append("层");
            }
        } else if (common.getTotalFloors() > 0 && common.getCurrentFloor() <= 0) {
            //高层
            if (-100 == common.getCurrentFloor()) {
                builder.append(" | ").append("高层").append("/").append(common.getTotalFloors()).append("层");
            }
            //中层
            else if (-101 == common.getCurrentFloor()) {
                builder.append(" | ").append("中层").append("/").append(common.getTotalFloors()).append("层");
            }
            //低层
            else if (-102 == common.getCurrentFloor()) {
                builder.append(" | ").append("低层").append("/").append(common.getTotalFloors()).append("层");
            }else {
                builder.append(" | ").append("共").append(common.getTotalFloors()).append("层");
            }
        } else if (common.getTotalFloors() <= 0 && common.getCurrentFloor() > 0) {
            builder.append(" | ").append("在").append(common.getCurrentFloor()).append("层");
        } else {
            builder.append("  ");
        }

        mSosoViewHolder.mTvHouseRoomIntro.setText(builder);
        // Lease rows with a zero or negative total show "面议" instead of a price; the unit suffix
        // is added only when one is present.
        if (CaseType.CASE_TYPE_LEASE == common.getCaseType()) {
            if (common.getHouseTotalPrice() <= 0d) {
                mSosoViewHolder.mTvHouseTotalPrice.setText("面议");
            } else {
                if (!TextUtils.isEmpty(common.getHousePriceUnitCn())){
                    String houseCnp = "";
                    if (!TextUtils.isEmpty(common.getHousePriceUnitCn())) {
                        houseCnp = common.getHousePriceUnitCn();
                    }
                    String houseText = decimalFormat.format(common.getHouseTotalPrice()) + houseCnp;
                    SpannableString spannableString = new SpannableString(houseText);
                    mSosoViewHolder.mTvHouseTotalPrice.setText(spannableString);
                }else {
                    mSosoViewHolder.mTvHouseTotalPrice.setText(decimalFormat.format(common.getHouseTotalPrice()));
                }
            }
            // The unit price is hidden for every lease row and shown again for sale rows, because
            // the holder may last have shown the other kind.
            mSosoViewHolder.mTvHouseUnitPrice.setVisibility(View.GONE);
        } else {
            mSosoViewHolder.mTvHouseUnitPrice.setVisibility(View.VISIBLE);
            String houseTotalPrice = mSosoViewHolder.mTvHouseTotalPrice.getContext().getString(R.string.sale_house_total_price_unit, decimalFormat.format(common.getHouseTotalPrice()));
            mSosoViewHolder.mTvHouseTotalPrice.setText(houseTotalPrice);
            mSosoViewHolder.mTvHouseUnitPrice.setText(mSosoViewHolder.mTvHouseUnitPrice.getContext().getString(R.string.sale_house_unit_price_unit, decimalFormat.format(common.getHouseUnitPrice())));
        }

        mSosoViewHolder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(common));

        // Hidden by default so a recycled row does not keep an older time; shown only when an
        // entry time exists.
        mSosoViewHolder.mTvViewTime.setVisibility(View.GONE);
        try {
            if (!TextUtils.isEmpty(common.getInTime())) {
                mSosoViewHolder.mTvViewTime.setVisibility(View.VISIBLE);
                // The entry time must match "yyyy-MM-dd HH:mm:ss". On a ParseException the stack
                // trace is printed and binding continues.
                String relativeSystime = DateTimeHelper.getInfoSosoTimeRelativeSystime(DateTimeHelper.parseToDate(common.getInTime(), "yyyy-MM-dd HH:mm:ss"));
                mSosoViewHolder.mTvViewTime.setText(relativeSystime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Status styling is reset on every bind before the sign and status flags decide what is
        // shown.
        mSosoViewHolder.mTvHouseStatus.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseStatus.getContext(), R.color.soso_house_list_gray_default));
        mSosoViewHolder.mTvHouseStatus.setTextSize(9f);
        mSosoViewHolder.mIgvContract.setVisibility(View.GONE);
        mSosoViewHolder.mTvHouseStatus.setVisibility(View.GONE);

        //经纪人房源 疑似虚假 标签
        if (0 != common.getHouseSign()) {
            // House sign 1 gives "疑似经纪人房源" and any other non-zero value gives "疑似虚假信息". A status
            // flag below can replace this text.
            mSosoViewHolder.mTvHouseStatus.setVisibility(View.VISIBLE);
            mSosoViewHolder.mTvHouseStatus.setText(1 == common.getHouseSign() ? "疑似经纪人房源" : "疑似虚假信息");
        }

        //设置默认颜色
        mSosoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseTitle.getContext(), R.color.titleTextColor));

        // Status flag 3 or 1 shows the contact icon and replaces the status text with "房源已录入" or
        // "已查看". Other flags leave any sign text in place.
        if (common.getSosoStatusFlag() == 3) {
            mSosoViewHolder.mIgvContract.setVisibility(View.VISIBLE);
            mSosoViewHolder.mTvHouseStatus.setVisibility(View.VISIBLE);
            mSosoViewHolder.mTvHouseStatus.setText("房源已录入");
        } else if (common.getSosoStatusFlag() == 1) {
            mSosoViewHolder.mIgvContract.setVisibility(View.VISIBLE);
            mSosoViewHolder.mTvHouseStatus.setVisibility(View.VISIBLE);
            mSosoViewHolder.mTvHouseStatus.setText("已查看");
        }else {
            mSosoViewHolder.mTvHouseStatus.setCompoundDrawables(null, null, null, null);
        }


        //被投诉的默认标题字体灰色
        if (common.isComplaintFlag()){
            mSosoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseTitle.getContext(), R.color.soso_house_list_gray));
        }

        // Tapping the contact icon emits on the call subject; the icon can be tapped only when a
        // status flag above made it visible.
        mSosoViewHolder.mIgvContract.setOnClickListener(v -> mOnClickCallSubject.onNext(common));

        // The status text forwards taps only while the contact icon is visible. Otherwise, a no-op
        // listener replaces any listener left from the holder's earlier row.
        if (mSosoViewHolder.mIgvContract.getVisibility() == View.VISIBLE) {
            mSosoViewHolder.mTvHouseStatus.setOnClickListener(v -> mOnClickCallSubject.onNext(common));
        } else {
            mSosoViewHolder.mTvHouseStatus.setOnClickListener(v -> {
                //do nothing
            });
        }

        // Uses the same read-list key as setUnitedData, but matches the house id as text.
        int archiveId = 0;
        if (mArchiveModel != null) {
            archiveId = mArchiveModel.getArchiveId();
        }
        List<String> stringList = PrefUtils.getListData(mSosoViewHolder.itemView.getContext(), "pref_untited_house_list_read" + archiveId + "_" + common.getCaseType(), String.class);
        // Colours are set in both branches because the holder is recycled between rows.
        if (Lists.notEmpty(stringList)) {
            if (stringList.contains(common.getHouseId()+"")) {
                mSosoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseTitle.getContext(), R.color.auxiliaryTextColor));
                mSosoViewHolder.mTvHouseRoomIntro.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseRoomIntro.getContext(), R.color.auxiliaryTextColor));
                mSosoViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseUnitPrice.getContext(), R.color.auxiliaryTextColor));
            } else {
                mSosoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseTitle.getContext(), R.color.color_191f25));
                mSosoViewHolder.mTvHouseTotalPrice.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseTotalPrice.getContext(), R.color.color_ff5400));
                mSosoViewHolder.mTvHouseBuildingName.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseBuildingName.getContext(), R.color.color_ff5400));
                mSosoViewHolder.mTvHouseRoomIntro.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseRoomIntro.getContext(), R.color.color_191f25));
                mSosoViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseUnitPrice.getContext(), R.color.color_191f25));
            }
        } else {
            mSosoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseTitle.getContext(), R.color.color_191f25));
            mSosoViewHolder.mTvHouseTotalPrice.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseTotalPrice.getContext(), R.color.color_ff5400));
            mSosoViewHolder.mTvHouseBuildingName.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseBuildingName.getContext(), R.color.color_ff5400));
            mSosoViewHolder.mTvHouseRoomIntro.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseRoomIntro.getContext(), R.color.color_191f25));
            mSosoViewHolder.mTvHouseUnitPrice.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseUnitPrice.getContext(), R.color.color_191f25));
        }

        //被投诉的标题字体灰色
        if (common.isComplaintFlag()){
            // Repeated here because the read-list branch above overwrote the complaint colour set
            // earlier.
            mSosoViewHolder.mTvHouseTitle.setTextColor(ContextCompat.getColor(mSosoViewHolder.mTvHouseTitle.getContext(), R.color.soso_house_list_gray));
        }

    }

    @Override
    public int getItemCount() {
        // Zero until setHouseList has been called.
        return mHouseList == null ? 0 : mHouseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries and every union type other than "3" render with the united layout.
        HouseInfoModel house = mHouseList.get(position);

        if (house == null) {
            return HOUSE_UNITED;
        }
        if ("1".equals(house.getUnionType()) || "2".equals(house.getUnionType())) {
            return HOUSE_UNITED;
        } else if ("3".equals(house.getUnionType())) {
            return HOUSE_SOSO;
        }
        return HOUSE_UNITED;
    }

    static class UnitedViewHolder extends RecyclerView.ViewHolder {
        //房源图片
        @BindView(R.id.house_item_image)
        ImageView mHouseItemImage;
        //含有视频标志
        @BindView(R.id.house_item_video)
        ImageView mHouseItemVideo;
        //含有vr标志
        @BindView(R.id.house_item_vr)
        ImageView mHouseItemVr;
        //户型  类型   面积   楼层
        @BindView(R.id.tv_house_info)
        TextView mTvHouseInfo;
        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        //图片框
        @BindView(R.id.cv_image)
        CardView mCvImage;
        //标题
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.layout_house_tags)
        FlexboxLayout mLayoutHouseTags;
        //房源价格
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        //房源单价
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        //联合房源分佣图标
        @BindView(R.id.img_house_united)
        ImageView mImgHouseUnited;

        public UnitedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the Soso row's views, filled the same way through ButterKnife.bind in the constructor.
     */
    static class SosoViewHolder extends RecyclerView.ViewHolder {
        //标题
        @BindView(R.id.tv_house_title)
        TextView mTvHouseTitle;
        @BindView(R.id.tv_build_name)
        TextView mTvHouseBuildingName;
        //户型  类型   面积   楼层
        @BindView(R.id.tv_house_room_intro)
        TextView mTvHouseRoomIntro;
        //房源价格
        @BindView(R.id.tv_house_total_price)
        TextView mTvHouseTotalPrice;
        //房源单价
        @BindView(R.id.tv_house_unit_price)
        TextView mTvHouseUnitPrice;
        //经纪人房源标签
        @BindView(R.id.tv_house_status)
        TextView mTvHouseStatus;
        //最近录入房源的时间
        @BindView(R.id.tv_view_time)
        TextView mTvViewTime;
        //电话联系
        @BindView(R.id.igv_contract)
        ImageView mIgvContract;
        @BindView(R.id.img_house_pic)
        ImageView mImgHousePic;

        public SosoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
