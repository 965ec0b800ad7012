/*
 * Maps this module's data-bound layouts to the binding classes that wrap them, in both directions.
 * A static SparseIntArray turns each R.layout id into a private constant from 1 to 191.
 * getDataBinder switches on that constant, checks that the root view's tag names the same layout,
 * and builds the matching ViewDataBinding subclass; an id outside the table yields null.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap in a
 * nested class that is only initialized when that method first needs it. collectDependencies
 * supplies two more mappers for layouts this table does not hold.
 */
package com.brarero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.binding.CommentListBinding2;
import com.brarero.binding.GuideBinding;
import com.brarero.binding.LoginRegisBinding2;
import com.brarero.binding.Pdf2Binding;
import com.brarero.binding.RzrqBinding;
import com.brarero.binding.StockDetailLandBinding;
import com.brarero.binding.ZbZfbBinding;
import com.brarero.binding.FAccountItemBinding;
import com.brarero.binding.FKlineBinding;
import com.brarero.binding.FNewsBinding;
import com.brarero.binding.AboutUsBinding2;
import com.brarero.binding.AddBankCardBinding;
import com.brarero.binding.FTixianRecordBinding;
import com.brarero.binding.FZjBinding;
import com.brarero.binding.ItemIpoTodaySubBinding;
import com.brarero.binding.StockDetailBinding2;
import com.brarero.binding.PhoneLoginBinding;
import com.brarero.binding.ListWithHeadBinding;
import com.brarero.binding.TabBarBinding;
import com.brarero.binding.PdfViewBinding;
import com.brarero.binding.RzrqDetailsBinding;
import com.brarero.binding.StockAccountBinding;
import com.brarero.binding.ZdphBinding;
import com.brarero.binding.FAllAStockBinding;
import com.brarero.binding.FListedBinding;
import com.brarero.binding.FOneDayBinding;
import com.brarero.binding.FToBeListedBinding;
import com.brarero.binding.FragmentFiveDayBinding;
import com.brarero.binding.ItemPankouRightBinding;
import com.brarero.binding.StockMoreDataBinding;
import com.brarero.binding.OrderDetailBindingImpl;
import com.brarero.binding.TabPagerBindingImpl;
import com.brarero.binding.RecordListBindingImpl;
import com.brarero.binding.HeadOnlyBindingImpl;
import com.brarero.binding.AppBarPageBindingImpl;
import com.brarero.binding.MineHeaderBindingImpl;
import com.brarero.binding.ZhtypeBinding;
import com.brarero.binding.FAllSecuritiesAccountBinding;
import com.brarero.binding.FMarketBinding;
import com.brarero.binding.FOneDayLandBinding;
import com.brarero.binding.AddWarnBinding;
import com.brarero.binding.FTradeBinding;
import com.brarero.binding.ItemAllAStockCcbListBinding;
import com.brarero.binding.ItemSelectBankPopBinding;
import com.brarero.binding.StockMoreDataEnBinding;
import com.brarero.binding.RecyclerBaseHeadBinding;
import com.brarero.binding.WebViewBinding;
import com.brarero.binding.SidebarItemsBinding;
import com.brarero.binding.EditTextBinding;
import com.brarero.binding.EmptyRecyclerBinding;
import com.brarero.binding.ImageListBinding;
import com.brarero.binding.TwoTextBinding;
import com.brarero.binding.FCfdAccountBinding;
import com.brarero.binding.FMarketCnBinding;
import com.brarero.binding.FOneDayNewBinding;
import com.brarero.binding.AlbumBinding;
import com.brarero.binding.FTradeingBinding;
import com.brarero.binding.ItemAllAStockGainListBinding;
import com.brarero.binding.ItemStockCcBinding;
import com.brarero.binding.StockMoreDataTopBinding;
import com.brarero.binding.RecordBindingImpl;
import com.brarero.binding.ProfileListBindingImpl;
import com.brarero.binding.RecyclerBindingImpl;
import com.brarero.binding.ProfileBindingImpl;
import com.brarero.binding.TabBindingImpl;
import com.brarero.binding.FormBindingImpl;
import com.brarero.binding.ChartTabsBinding2;
import com.brarero.binding.RecyclerRefreshBinding;
import com.brarero.binding.ListRefreshBinding;
import com.brarero.binding.VideoItemBinding;
import com.brarero.binding.TabPagerBinding2;
import com.brarero.binding.GridRefreshBinding;
import com.brarero.binding.TextRowBinding;
import com.brarero.binding.TextGridBinding;
import com.brarero.binding.DetailBinding;
import com.brarero.binding.EditOptionalBinding;
import com.brarero.binding.IpoDetailsBinding;
import com.brarero.binding.MarkHotStockBinding;
import com.brarero.binding.PickBinding;
import com.brarero.binding.SelectBankAccountBinding;
import com.brarero.binding.TjdDetailsBinding;
import com.brarero.binding.BannerHeadBinding;
import com.brarero.binding.ShimmerRefreshBinding;
import com.brarero.binding.ItemGroupBinding;
import com.brarero.binding.TabPagerBinding3;
import com.brarero.binding.IncludeHeadBinding;
import com.brarero.binding.GridPanelBinding;
import com.brarero.binding.CardItemBinding;
import com.brarero.binding.DetailRowBinding;
import com.brarero.binding.IconTextBinding;
import com.brarero.binding.ExchangeRecordBinding;
import com.brarero.binding.IpoRecordDetailsBinding;
import com.brarero.binding.MessageRemindBinding;
import com.brarero.binding.PushSettingBinding;
import com.brarero.binding.SelectBankBinding;
import com.brarero.binding.TradeRecordDetailsBinding;
import com.brarero.binding.BaseHeadBinding2;
import com.brarero.binding.FFinanceBinding;
import com.brarero.binding.FMarketHkBinding;
import com.brarero.binding.FOptionAllListBinding;
import com.brarero.binding.BankCardDetailsBinding;
import com.brarero.binding.FWebViewBinding;
import com.brarero.binding.ItemCapitalFlowBinding;
import com.brarero.binding.ItemSubscribeRecordBinding;
import com.brarero.binding.ViewPanKouBinding;
import com.brarero.binding.BankDetailsBinding2;
import com.brarero.binding.ExtraCapitalBinding;
import com.brarero.binding.IpoSubscribeBinding;
import com.brarero.binding.MineMessageBinding;
import com.brarero.binding.LoginFormBinding;
import com.brarero.binding.AccountSettingsBinding;
import com.brarero.binding.WarrantsListBinding;
import com.brarero.binding.ItemHeaderBinding;
import com.brarero.binding.RefreshListBinding2;
import com.brarero.binding.RecyclerRefreshBinding2;
import com.brarero.binding.DetailPageBinding2;
import com.brarero.binding.SimpleListBinding;
import com.brarero.binding.TextGridBinding2;
import com.brarero.binding.InfoTableBinding;
import com.brarero.binding.DualListBinding;
import com.brarero.binding.RefreshListBindingImpl;
import com.brarero.binding.EditFormBindingImpl;
import com.brarero.binding.OtpBindingImpl;
import com.brarero.binding.TabPagerBindingImpl2;
import com.brarero.binding.TabPagerBinding5;
import com.brarero.binding.OtpVerifyBinding;
import com.brarero.binding.IndicatorBinding2;
import com.brarero.binding.TimeRowBinding;
import com.brarero.binding.ImageTextRowBinding;
import com.brarero.binding.RefreshPageBinding;
import com.brarero.binding.RecyclerPanelBinding2;
import com.brarero.binding.RecyclerListBinding;
import com.brarero.binding.StatusTextBinding;
import com.brarero.binding.DetailFormBinding;
import com.brarero.binding.LabelRowBinding;
import com.brarero.binding.CapitalRecordBinding;
import com.brarero.binding.FeedbackListBinding;
import com.brarero.binding.KhWebBinding;
import com.brarero.binding.NewPhoneBinding;
import com.brarero.binding.RegisBinding;
import com.brarero.binding.SettingBinding;
import com.brarero.binding.WebViewKhBinding;
import com.brarero.binding.BaseZjlxqsBinding;
import com.brarero.binding.FGuide2Binding;
import com.brarero.binding.FMineDqccBinding;
import com.brarero.binding.FRqListBinding;
import com.brarero.binding.RefreshListBinding4;
import com.brarero.binding.ItemCardBinding;
import com.brarero.binding.ProfileDetailBinding;
import com.brarero.binding.MomentFullBinding;
import com.brarero.binding.ListPageWithHeadBinding;
import com.brarero.binding.KlineWebViewBinding;
import com.brarero.binding.OldLoginPwdBinding;
import com.brarero.binding.RjNoticeBinding;
import com.brarero.binding.SignBinding;
import com.brarero.binding.XgJyPasswordBinding;
import com.brarero.binding.DPwdBinding;
import com.brarero.binding.FGuide3Binding;
import com.brarero.binding.FMineDqwtBinding;
import com.brarero.binding.FRujinRecordBinding;
import com.brarero.binding.FYcjOrderListBinding;
import com.brarero.binding.ItemGlobalListBinding;
import com.brarero.binding.NxzMoreDataBinding;
import com.brarero.binding.TabPagerBindingImpl3;
import com.brarero.binding.SearchBarBindingImpl;
import com.brarero.binding.GridCardBindingImpl;
import com.brarero.binding.FilterListBindingImpl;
import com.brarero.binding.ScrollTabBindingImpl;
import com.brarero.binding.CoverImageBinding;
import com.brarero.binding.TabHeaderBinding;
import com.brarero.binding.TextRowBinding2;
import com.brarero.binding.IndicatorBinding3;
import com.brarero.binding.RefreshListBinding6;
import com.brarero.binding.RecyclerBinding2;
import com.brarero.binding.EditFormBinding2;
import com.brarero.binding.TwoTextBinding2;
import com.brarero.binding.DetailBinding3;
import com.brarero.binding.SearchBinding;
import com.brarero.binding.ProfileBinding;
import com.brarero.binding.ItemSettingBinding;
import com.brarero.binding.HeadIncludeBinding;
import com.brarero.binding.MenuListBinding;
import com.brarero.binding.TabPagerBinding8;
import com.brarero.binding.ListBinding;
import com.brarero.binding.FAccountBinding;
import com.brarero.binding.FKhBinding;
import com.brarero.binding.FMmLoginBinding;
import com.brarero.binding.FSecuritiesAccountBinding;
import com.brarero.binding.FZcBinding;
import com.brarero.binding.ItemIpoRzbsBinding;
import com.brarero.binding.RzgMoreDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For every layout, four pieces must stay in step: the LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in getDataBinder, and its sKeys entry, whose string must
 * equal the tag that case tests. If any one is left out, that layout either returns null from
 * getDataBinder or fails the round trip from tag to id to binding. Adding a layout therefore means
 * touching all four places, with the next free constant, 192.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 upward with no gaps. Zero is never used, because
   * SparseIntArray.get answers 0 for a key it does not hold, and getDataBinder reads that 0 as
   * "not in this table". The constants must be static final ints so they can be case labels, and
   * they must all differ, or the switch will not compile.
   */
  private static final int LAYOUT_AABOUTUS = 1;

  private static final int LAYOUT_AADDBANKCARD = 2;

  private static final int LAYOUT_AADDWARN = 3;

  private static final int LAYOUT_AALBUM = 4;

  /**
   * Constant 5 belongs to a_allastockde. Its value matters only as a switch label, so renumbering
   * is safe as long as the put below and the case label use the same name.
   */
  private static final int LAYOUT_AALLASTOCKDE = 5;

  private static final int LAYOUT_ABANKCARD = 6;

  private static final int LAYOUT_ABANKCARDDETAILS = 7;

  private static final int LAYOUT_ABANKDETAILS = 8;

  private static final int LAYOUT_ACAPITALFLOW = 9;

  private static final int LAYOUT_ACAPITALRECORD = 10;

  private static final int LAYOUT_ACAPITALRECORDDETAILS = 11;

  private static final int LAYOUT_ACFDLIST = 12;

  private static final int LAYOUT_ACOMMENT = 13;

  private static final int LAYOUT_ACOMMENTLIST = 14;

  private static final int LAYOUT_ACOMMISSION = 15;

  private static final int LAYOUT_ACURRENCYEXCHANGE = 16;

  private static final int LAYOUT_ADEPOSITCAPITAL = 17;

  private static final int LAYOUT_ADQWTDETAILS = 18;

  private static final int LAYOUT_AEDITOPTIONAL = 19;

  private static final int LAYOUT_AEXCHANGERECORD = 20;

  private static final int LAYOUT_AEXTRATCAPITAL = 21;

  private static final int LAYOUT_AFEEDBACK = 22;

  private static final int LAYOUT_AFEEDBACKLIST = 23;

  private static final int LAYOUT_AFHPX = 24;

  private static final int LAYOUT_AFINDPASSWORD = 25;

  private static final int LAYOUT_AFIRMBARGAIN = 26;

  private static final int LAYOUT_AGUIDE = 27;

  private static final int LAYOUT_AGUJIATIXING = 28;

  private static final int LAYOUT_AHISTORYCHICANGLIST = 29;

  private static final int LAYOUT_AHTMLVIEW = 30;

  private static final int LAYOUT_AHY = 31;

  private static final int LAYOUT_AIPODETAILS = 32;

  private static final int LAYOUT_AIPORECORDDETAILS = 33;

  private static final int LAYOUT_AIPOSUBCRIBE = 34;

  private static final int LAYOUT_AJSYZM = 35;

  private static final int LAYOUT_AKHWEB = 36;

  private static final int LAYOUT_AKLINEWEBVIEW = 37;

  private static final int LAYOUT_ALANGUAGE = 38;

  /**
   * Constants are compared as plain ints in the switch. a_login at 39 and a_loginregis at 40 share
   * a name stem but not a value, so neither case can catch the other's layout.
   */
  private static final int LAYOUT_ALOGIN = 39;

  private static final int LAYOUT_ALOGINREGIS = 40;

  private static final int LAYOUT_AMAIN = 41;

  private static final int LAYOUT_AMAIPAN = 42;

  private static final int LAYOUT_AMARKETREFRESH = 43;

  private static final int LAYOUT_AMARKHOTHY = 44;

  private static final int LAYOUT_AMARKHOTSTOCK = 45;

  private static final int LAYOUT_AMESSAGEREMIND = 46;

  private static final int LAYOUT_AMINEMESSAGE = 47;

  private static final int LAYOUT_AMINEWARNING = 48;

  private static final int LAYOUT_ANEWPHONE = 49;

  private static final int LAYOUT_AOLDLOGINPWD = 50;

  private static final int LAYOUT_AORDER = 51;

  private static final int LAYOUT_APAYDETAILS = 52;

  private static final int LAYOUT_APDF2 = 53;

  private static final int LAYOUT_APDFVIEW = 54;

  private static final int LAYOUT_APDFOPEN = 55;

  private static final int LAYOUT_APERSENT = 56;

  private static final int LAYOUT_APERSONDATA = 57;

  private static final int LAYOUT_APICK = 58;

  private static final int LAYOUT_APUSHSETTING = 59;

  private static final int LAYOUT_APWD = 60;

  private static final int LAYOUT_ARANKLIST = 61;

  private static final int LAYOUT_AREGIS = 62;

  private static final int LAYOUT_ARJNOTICE = 63;

  private static final int LAYOUT_ARNRDOWNLISTMORE = 64;

  private static final int LAYOUT_ARYJD = 65;

  private static final int LAYOUT_ARZRQ = 66;

  private static final int LAYOUT_ARZRQDETAILS = 67;

  private static final int LAYOUT_ASDHQ = 68;

  private static final int LAYOUT_ASEARCH = 69;

  private static final int LAYOUT_ASECURITIESACCOUNT = 70;

  private static final int LAYOUT_ASELECTBANKACCOUNT = 71;

  private static final int LAYOUT_ASELETEBANK = 72;

  private static final int LAYOUT_ASETPASSWORD = 73;

  private static final int LAYOUT_ASETJYPASSWORD = 74;

  private static final int LAYOUT_ASETTING = 75;

  private static final int LAYOUT_ASIGN = 76;

  private static final int LAYOUT_ASPLASH = 77;

  private static final int LAYOUT_ASTOCKDETAIL = 78;

  private static final int LAYOUT_ASTOCKDETAILLAND = 79;

  private static final int LAYOUT_ASTOCKACCOUNT = 80;

  private static final int LAYOUT_ASUBSCRIBERECORD = 81;

  private static final int LAYOUT_ATHEME = 82;

  private static final int LAYOUT_ATIXIAN = 83;

  private static final int LAYOUT_ATJDDETAILS = 84;

  private static final int LAYOUT_ATRADERECORDDETAILS = 85;

  private static final int LAYOUT_AWARRANTSCENTER = 86;

  private static final int LAYOUT_AWEBVIEW = 87;

  private static final int LAYOUT_AWEBVIEWKH = 88;

  private static final int LAYOUT_AXGJYPASSWORD = 89;

  private static final int LAYOUT_AXGRG = 90;

  private static final int LAYOUT_AXW = 91;

  private static final int LAYOUT_AZBZFB = 92;

  private static final int LAYOUT_AZDPH = 93;

  private static final int LAYOUT_AZHTYPE = 94;

  private static final int LAYOUT_ADAPTERXW = 95;

  private static final int LAYOUT_ASTOCKLAYOUT = 96;

  /**
   * From here the constants cover layouts whose names do not start with a_. The numbering simply
   * continues, and prefixes play no part in the lookup.
   */
  private static final int LAYOUT_BANNERHEAD = 97;

  private static final int LAYOUT_BASEHEAD = 98;

  private static final int LAYOUT_BASEMARKET = 99;

  private static final int LAYOUT_BASEMARKETCN = 100;

  private static final int LAYOUT_BASEZJLXQS = 101;

  private static final int LAYOUT_DPWD = 102;

  private static final int LAYOUT_EMPTYVIEW = 103;

  private static final int LAYOUT_FACCOUNT = 104;

  private static final int LAYOUT_FACCOUNTITEM = 105;

  private static final int LAYOUT_FALLASTOCK = 106;

  private static final int LAYOUT_FALLSECURITIESACCOUNT = 107;

  private static final int LAYOUT_FCFDACCOUNT = 108;

  private static final int LAYOUT_FCFDLIST = 109;

  private static final int LAYOUT_FDISCOVER = 110;

  private static final int LAYOUT_FFINANCE = 111;

  private static final int LAYOUT_FGLOBAL = 112;

  private static final int LAYOUT_FGUIDE1 = 113;

  private static final int LAYOUT_FGUIDE2 = 114;

  private static final int LAYOUT_FGUIDE3 = 115;

  private static final int LAYOUT_FHQ = 116;

  private static final int LAYOUT_FKH = 117;

  private static final int LAYOUT_FKLINE = 118;

  private static final int LAYOUT_FLISTED = 119;

  private static final int LAYOUT_FMARKET = 120;

  private static final int LAYOUT_FMARKETCN = 121;

  private static final int LAYOUT_FMARKETCNLIST = 122;

  private static final int LAYOUT_FMARKETDOWN = 123;

  private static final int LAYOUT_FMARKETHK = 124;

  private static final int LAYOUT_FMARKHOTSTOCK = 125;

  private static final int LAYOUT_FME = 126;

  private static final int LAYOUT_FMINEDQCC = 127;

  private static final int LAYOUT_FMINEDQWT = 128;

  private static final int LAYOUT_FMINEWARNINGLIST = 129;

  private static final int LAYOUT_FMMLOGIN = 130;

  private static final int LAYOUT_FNEWS = 131;

  private static final int LAYOUT_FONEDAY = 132;

  private static final int LAYOUT_FONEDAYLAND = 133;

  private static final int LAYOUT_FONEDAYNEW = 134;

  private static final int LAYOUT_FOPENACCOUNT = 135;

  private static final int LAYOUT_FOPTION = 136;

  private static final int LAYOUT_FOPTIONALLIST = 137;

  private static final int LAYOUT_FQUOTES = 138;

  private static final int LAYOUT_FRANKLIST = 139;

  private static final int LAYOUT_FRQLIST = 140;

  private static final int LAYOUT_FRUJINRECORD = 141;

  private static final int LAYOUT_FRZLIST = 142;

  private static final int LAYOUT_FSECURITIESACCOUNT = 143;

  private static final int LAYOUT_FTIXIANRECORD = 144;

  private static final int LAYOUT_FTOBELISTED = 145;

  private static final int LAYOUT_FTRADE = 146;

  private static final int LAYOUT_FTRADEING = 147;

  private static final int LAYOUT_FUSER = 148;

  private static final int LAYOUT_FWARRANTS = 149;

  private static final int LAYOUT_FWEBVIEW = 150;

  private static final int LAYOUT_FXGRG = 151;

  private static final int LAYOUT_FXGRGDOWN = 152;

  private static final int LAYOUT_FYCDORDERLIST = 153;

  private static final int LAYOUT_FYCJORDERLIST = 154;

  private static final int LAYOUT_FYZMLOGIN = 155;

  private static final int LAYOUT_FZC = 156;

  private static final int LAYOUT_FZJ = 157;

  private static final int LAYOUT_FRAGMENTFIVEDAY = 158;

  private static final int LAYOUT_ITEMALLASTOCKCCBLIST = 159;

  private static final int LAYOUT_ITEMALLASTOCKGAINLIST = 160;

  private static final int LAYOUT_ITEMALLASTOCKZJJLXLIST = 161;

  private static final int LAYOUT_ITEMBANKCARDLIST = 162;

  private static final int LAYOUT_ITEMCAPITALFLOW = 163;

  private static final int LAYOUT_ITEMEXCHANGERECORD = 164;

  private static final int LAYOUT_ITEMFHPX = 165;

  private static final int LAYOUT_ITEMGLOBALCONTENT = 166;

  private static final int LAYOUT_ITEMGLOBALLIST = 167;

  private static final int LAYOUT_ITEMIPONUM = 168;

  private static final int LAYOUT_ITEMIPORZBS = 169;

  private static final int LAYOUT_ITEMIPOTODAYSUB = 170;

  private static final int LAYOUT_ITEMPANKOURIGHT = 171;

  private static final int LAYOUT_ITEMSELECTBANKPOP = 172;

  private static final int LAYOUT_ITEMSTOCKCC = 173;

  private static final int LAYOUT_ITEMSTOCKWT = 174;

  private static final int LAYOUT_ITEMSUBSCRIBE = 175;

  private static final int LAYOUT_ITEMSUBSCRIBERECORD = 176;

  private static final int LAYOUT_ITEMTOBELISTED = 177;

  /**
   * jnz_moredata at 178 and jnz_moredata_en at 179 are separate resources with separate constants.
   * Each reaches its own case and its own binding class.
   */
  private static final int LAYOUT_JNZMOREDATA = 178;

  private static final int LAYOUT_JNZMOREDATAEN = 179;

  private static final int LAYOUT_NXZMOREDATA = 180;

  private static final int LAYOUT_NXZMOREDATAEN = 181;

  private static final int LAYOUT_RZGMOREDATA = 182;

  private static final int LAYOUT_RZGMOREDATAEN = 183;

  private static final int LAYOUT_STOCKMOREDATA = 184;

  private static final int LAYOUT_STOCKMOREDATAEN = 185;

  private static final int LAYOUT_STOCKMOREDATATOP = 186;

  private static final int LAYOUT_STOCKMOREDATATOPEN = 187;

  private static final int LAYOUT_TABVIEW = 188;

  private static final int LAYOUT_VIEWPANKOU = 189;

  private static final int LAYOUT_VIEWQUEUE = 190;

  /**
   * The highest value, 191, equals both the number of layouts and the capacity given to the two
   * lookup tables. A new layout would push past that capacity, which only costs the tables one
   * growth step.
   */
  private static final int LAYOUT_WD = 191;

  /**
   * Keys are R.layout ids and values are the constants 1 to 191. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so with 191 entries a lookup needs about eight
   * comparisons. The initial capacity of 191 matches the entry count, so the static block fills
   * the array without reallocating.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(191);

  static {
    // This static block runs once, during class initialization, before any getDataBinder call can
    // use the table, so the switch never sees a half-filled array. Example: after this put,
    // getDataBinder with layoutId R.layout.a_aboutus reads 1 and enters case LAYOUT_AABOUTUS.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_aboutus, LAYOUT_AABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_addbankcard, LAYOUT_AADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_addwarn, LAYOUT_AADDWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_album, LAYOUT_AALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_allastockde, LAYOUT_AALLASTOCKDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bankcard, LAYOUT_ABANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bankcarddetails, LAYOUT_ABANKCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_bankdetails, LAYOUT_ABANKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_capitalflow, LAYOUT_ACAPITALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_capitalrecord, LAYOUT_ACAPITALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_capitalrecorddetails, LAYOUT_ACAPITALRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_cfdlist, LAYOUT_ACFDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_comment, LAYOUT_ACOMMENT);
    // a_comment_list maps to 14 and a_comment above maps to 13. Because the keys are integer
    // resource ids, the shared name prefix has no effect on which entry is found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_comment_list, LAYOUT_ACOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_commission, LAYOUT_ACOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_currencyexchange, LAYOUT_ACURRENCYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_depositcapital, LAYOUT_ADEPOSITCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_dqwtdetails, LAYOUT_ADQWTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_editoptional, LAYOUT_AEDITOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_exchangerecord, LAYOUT_AEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_extratcapital, LAYOUT_AEXTRATCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_feedback, LAYOUT_AFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_feedbacklist, LAYOUT_AFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_fhpx, LAYOUT_AFHPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_find_password, LAYOUT_AFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_firmbargain, LAYOUT_AFIRMBARGAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_guide, LAYOUT_AGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_gujiatixing, LAYOUT_AGUJIATIXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_historychicanglist, LAYOUT_AHISTORYCHICANGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_html_view, LAYOUT_AHTMLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_hy, LAYOUT_AHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_ipodetails, LAYOUT_AIPODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_iporecorddetails, LAYOUT_AIPORECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_iposubcribe, LAYOUT_AIPOSUBCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_jsyzm, LAYOUT_AJSYZM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_kh_web, LAYOUT_AKHWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_klinewebview, LAYOUT_AKLINEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_language, LAYOUT_ALANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_login, LAYOUT_ALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_loginregis, LAYOUT_ALOGINREGIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_main, LAYOUT_AMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_maipan, LAYOUT_AMAIPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_market_refresh, LAYOUT_AMARKETREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_markhothy, LAYOUT_AMARKHOTHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_markhotstock, LAYOUT_AMARKHOTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_messageremind, LAYOUT_AMESSAGEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_mine_message, LAYOUT_AMINEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_minewarning, LAYOUT_AMINEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_newphone, LAYOUT_ANEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_oldloginpwd, LAYOUT_AOLDLOGINPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_order, LAYOUT_AORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_paydetails, LAYOUT_APAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pdf2, LAYOUT_APDF2);
    // a_pdf_view (54) and a_pdfopen (55) are independent keys. Their order of insertion does not
    // matter, since the sparse array sorts keys by their integer value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pdf_view, LAYOUT_APDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pdfopen, LAYOUT_APDFOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_persent, LAYOUT_APERSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_persondata, LAYOUT_APERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pick, LAYOUT_APICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pushsetting, LAYOUT_APUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_pwd, LAYOUT_APWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_ranklist, LAYOUT_ARANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_regis, LAYOUT_AREGIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_rjnotice, LAYOUT_ARJNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_rnrdownlistmore, LAYOUT_ARNRDOWNLISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_ryjd, LAYOUT_ARYJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_rzrq, LAYOUT_ARZRQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_rzrqdetails, LAYOUT_ARZRQDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sdhq, LAYOUT_ASDHQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_search, LAYOUT_ASEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_securitiesaccount, LAYOUT_ASECURITIESACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_selectbankaccount, LAYOUT_ASELECTBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_seletebank, LAYOUT_ASELETEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_set_password, LAYOUT_ASETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_setjypassword, LAYOUT_ASETJYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_setting, LAYOUT_ASETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_sign, LAYOUT_ASIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_splash, LAYOUT_ASPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_stock_detail, LAYOUT_ASTOCKDETAIL);
    // a_stock_detail_land gets 79 and a_stock_detail gets 78. Each resource id is its own key, so
    // the two views cannot share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_stock_detail_land, LAYOUT_ASTOCKDETAILLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_stockaccount, LAYOUT_ASTOCKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_subscriberecord, LAYOUT_ASUBSCRIBERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_theme, LAYOUT_ATHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_tixian, LAYOUT_ATIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_tjddetails, LAYOUT_ATJDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_traderecorddetails, LAYOUT_ATRADERECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_warrants_center, LAYOUT_AWARRANTSCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_webview, LAYOUT_AWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_webview_kh, LAYOUT_AWEBVIEWKH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_xgjypassword, LAYOUT_AXGJYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_xgrg, LAYOUT_AXGRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_xw, LAYOUT_AXW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_zbzfb, LAYOUT_AZBZFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_zdph, LAYOUT_AZDPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.a_zhtype, LAYOUT_AZHTYPE);
    // Entries from here on use layout names without the a_ prefix. The lookup depends only on the
    // resource integer, so they are stored and found exactly like the ones above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_xw, LAYOUT_ADAPTERXW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.astock_layout, LAYOUT_ASTOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_head, LAYOUT_BANNERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_head, LAYOUT_BASEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_market, LAYOUT_BASEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_marketcn, LAYOUT_BASEMARKETCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_zjlxqs, LAYOUT_BASEZJLXQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_pwd, LAYOUT_DPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_account, LAYOUT_FACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_account_item, LAYOUT_FACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_allastock, LAYOUT_FALLASTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_allsecuritiesaccount, LAYOUT_FALLSECURITIESACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_cfd_account, LAYOUT_FCFDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_cfdlist, LAYOUT_FCFDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_discover, LAYOUT_FDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_finance, LAYOUT_FFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_global, LAYOUT_FGLOBAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_guide1, LAYOUT_FGUIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_guide2, LAYOUT_FGUIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_guide3, LAYOUT_FGUIDE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_hq, LAYOUT_FHQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_kh, LAYOUT_FKH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_kline, LAYOUT_FKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_listed, LAYOUT_FLISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_market, LAYOUT_FMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketcn, LAYOUT_FMARKETCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketcnlist, LAYOUT_FMARKETCNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_marketdown, LAYOUT_FMARKETDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_markethk, LAYOUT_FMARKETHK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_markhotstock, LAYOUT_FMARKHOTSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_me, LAYOUT_FME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_mine_dqcc, LAYOUT_FMINEDQCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_mine_dqwt, LAYOUT_FMINEDQWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_minewarninglist, LAYOUT_FMINEWARNINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_mmlogin, LAYOUT_FMMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_news, LAYOUT_FNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_one_day, LAYOUT_FONEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_one_dayland, LAYOUT_FONEDAYLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_onedaynew, LAYOUT_FONEDAYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_open_account, LAYOUT_FOPENACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_option, LAYOUT_FOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_optionallist, LAYOUT_FOPTIONALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_quotes, LAYOUT_FQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_ranklist, LAYOUT_FRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_rqlist, LAYOUT_FRQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_rujinrecord, LAYOUT_FRUJINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_rzlist, LAYOUT_FRZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_securitiesaccount, LAYOUT_FSECURITIESACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_tixianrecord, LAYOUT_FTIXIANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_tobelisted, LAYOUT_FTOBELISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_trade, LAYOUT_FTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_tradeing, LAYOUT_FTRADEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_user, LAYOUT_FUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_warrants, LAYOUT_FWARRANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_webview, LAYOUT_FWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_xgrg, LAYOUT_FXGRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_xgrgdown, LAYOUT_FXGRGDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_ycdorderlist, LAYOUT_FYCDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_ycjorderlist, LAYOUT_FYCJORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_yzmlogin, LAYOUT_FYZMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_zc, LAYOUT_FZC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_zj, LAYOUT_FZJ);
    // fragment_five_day maps to 158. It is the only layout here whose name starts with fragment_,
    // which changes nothing about how it is found.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five_day, LAYOUT_FRAGMENTFIVEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allastockccblist, LAYOUT_ITEMALLASTOCKCCBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allastockgainlist, LAYOUT_ITEMALLASTOCKGAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allastockzjjlxlist, LAYOUT_ITEMALLASTOCKZJJLXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bankcardlist, LAYOUT_ITEMBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_capitalflow, LAYOUT_ITEMCAPITALFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchangerecord, LAYOUT_ITEMEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fhpx, LAYOUT_ITEMFHPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_globalcontent, LAYOUT_ITEMGLOBALCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_globallist, LAYOUT_ITEMGLOBALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iponum, LAYOUT_ITEMIPONUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_iporzbs, LAYOUT_ITEMIPORZBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ipotodaysub, LAYOUT_ITEMIPOTODAYSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pankouright, LAYOUT_ITEMPANKOURIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selectbankpop, LAYOUT_ITEMSELECTBANKPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_cc, LAYOUT_ITEMSTOCKCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_wt, LAYOUT_ITEMSTOCKWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe, LAYOUT_ITEMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscriberecord, LAYOUT_ITEMSUBSCRIBERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tobelisted, LAYOUT_ITEMTOBELISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jnz_moredata, LAYOUT_JNZMOREDATA);
    // The _en layouts such as jnz_moredata_en are distinct resources. They get their own
    // constants, 179 here against 178 for jnz_moredata, and so their own binding classes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jnz_moredata_en, LAYOUT_JNZMOREDATAEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nxz_moredata, LAYOUT_NXZMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nxz_moredata_en, LAYOUT_NXZMOREDATAEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rzg_moredata, LAYOUT_RZGMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rzg_moredata_en, LAYOUT_RZGMOREDATAEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_moredata, LAYOUT_STOCKMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_moredata_en, LAYOUT_STOCKMOREDATAEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_moredata_top, LAYOUT_STOCKMOREDATATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_moredata_top_en, LAYOUT_STOCKMOREDATATOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_view, LAYOUT_TABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pan_kou, LAYOUT_VIEWPANKOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_queue, LAYOUT_VIEWQUEUE);
    // This is the last entry. If two R.layout ids had been equal, the later put would replace the
    // earlier one, leaving fewer than 191 pairs, and one layout would quietly lose its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wd, LAYOUT_WD);
  }

  /**
   * Returns two further mappers: the base adapters mapper from the androidx data binding library,
   * and the DataBinderMapperImpl from the second library package named in the next lines. Layouts
   * those libraries own are resolved through them, not through this table. Both are created fresh
   * on every call, and the list capacity of 2 matches the two add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout id to a binding in two steps: the sparse array turns the resource id into a
   * constant, and the switch picks the class to construct. If the id is not in the table, the
   * lookup yields 0 and the method returns null without touching the view. If the id is in the
   * table, the view must carry a tag equal to that layout's tag string; otherwise an exception is
   * thrown instead of returning null, so a view paired with the wrong layout id fails at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, an id that belongs to a library
    // layout gives 0 here, and control skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 rather than != 0 also excludes negatives, although the table only ever stores 1
    // to 191.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in this table, so views of other layouts
      // are never inspected. A null view would throw NullPointerException at this call.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout name. It is rejected with a plain
      // RuntimeException, which is a different exception type from the one used for a tag that is
      // present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a braced block that ends in return or throw, so no case falls through into
      // the next layout. A value with no case would leave the switch and reach the final return
      // null.
      switch(localizedLayoutId) {
        // Constant 1, the lowest id. Dispatch goes straight to the matching label, so the order of
        // cases has no effect on behaviour or speed.
        case  LAYOUT_AABOUTUS: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, compares false and reaches the throw instead of causing a
          // ClassCastException.
          if ("layout/a_aboutus_0".equals(tag)) {
            // Worked example: layoutId R.layout.a_aboutus maps to 1, and a root view tagged
            // layout/a_aboutus_0 yields a new AboutUsBinding2 built from that view and the given
            // component.
            return new AboutUsBinding2(bindingComponent, view);
          }
          // The message adds the received tag by string concatenation, which calls its toString.
          // The tag is known to be non-null at this point, so the message always shows the real
          // value.
          throw new IllegalArgumentException("The tag for a_aboutus is invalid. Received: " + tag);
        }
        // Constant 2. Every case has the same shape: test one tag literal, construct one binding
        // from the component and the view, or else throw. No case reads bindingComponent itself;
        // it is only passed through.
        case  LAYOUT_AADDBANKCARD: {
          // The comparison is exact and case-sensitive over the whole string.
          // layout/a_addbankcard_1 and Layout/a_addbankcard_0 would both miss and fall through to
          // the throw.
          if ("layout/a_addbankcard_0".equals(tag)) {
            return new AddBankCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_addbankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_AADDWARN: {
          if ("layout/a_addwarn_0".equals(tag)) {
            return new AddWarnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_addwarn is invalid. Received: " + tag);
        }
        // Constant 4. A new AlbumBinding is built on every call, because nothing here caches
        // bindings; two calls on the same view produce two separate objects.
        case  LAYOUT_AALBUM: {
          if ("layout/a_album_0".equals(tag)) {
            return new AlbumBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_album is invalid. Received: " + tag);
        }
        // Constant 5. a_allastockde is bound with TabPagerBinding2. Only this case ties the layout
        // to that class, so switching classes means editing this one constructor call.
        case  LAYOUT_AALLASTOCKDE: {
          if ("layout/a_allastockde_0".equals(tag)) {
            return new TabPagerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_allastockde is invalid. Received: " + tag);
        }
        case  LAYOUT_ABANKCARD: {
          if ("layout/a_bankcard_0".equals(tag)) {
            return new IncludeHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_bankcard is invalid. Received: " + tag);
        }
        // Constant 7. A tag that is the String layout/a_bankcarddetails_0 returns
        // BankCardDetailsBinding. A StringBuilder holding the same text would fail, because
        // String.equals only matches another String.
        case  LAYOUT_ABANKCARDDETAILS: {
          if ("layout/a_bankcarddetails_0".equals(tag)) {
            return new BankCardDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_bankcarddetails is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/a_bankdetails_0") returns R.layout.a_bankdetails, which
        // the table maps to 8. That lands here, and a view tagged with the same string gets a
        // BankDetailsBinding2.
        case  LAYOUT_ABANKDETAILS: {
          if ("layout/a_bankdetails_0".equals(tag)) {
            return new BankDetailsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_bankdetails is invalid. Received: " + tag);
        }
        // Constant 9. a_capitalflow is bound with RefreshListBindingImpl, using the same
        // two-argument constructor shape as every other case.
        case  LAYOUT_ACAPITALFLOW: {
          if ("layout/a_capitalflow_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_capitalflow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACAPITALRECORD: {
          if ("layout/a_capitalrecord_0".equals(tag)) {
            return new CapitalRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_capitalrecord is invalid. Received: " + tag);
        }
        // Constant 11 returns MomentFullBinding. The error text below names a_capitalrecorddetails
        // without the layout/ prefix and _0 suffix that the equality test uses.
        case  LAYOUT_ACAPITALRECORDDETAILS: {
          if ("layout/a_capitalrecorddetails_0".equals(tag)) {
            return new MomentFullBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_capitalrecorddetails is invalid. Received: " + tag);
        }
        // Constant 12 gives TabPagerBindingImpl3 for a_cfdlist. The similarly named f_cfdlist is
        // constant 109, with its own case and class; the shared stem links nothing.
        case  LAYOUT_ACFDLIST: {
          if ("layout/a_cfdlist_0".equals(tag)) {
            return new TabPagerBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_cfdlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACOMMENT: {
          if ("layout/a_comment_0".equals(tag)) {
            return new SearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_comment is invalid. Received: " + tag);
        }
        // a_comment (13) and a_comment_list (14) are separate. A view tagged layout/a_comment_0
        // passed together with R.layout.a_comment_list reaches this case, fails its test and
        // throws IllegalArgumentException, even though that tag is valid for another layout.
        case  LAYOUT_ACOMMENTLIST: {
          if ("layout/a_comment_list_0".equals(tag)) {
            return new CommentListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACOMMISSION: {
          if ("layout/a_commission_0".equals(tag)) {
            return new PhoneLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_commission is invalid. Received: " + tag);
        }
        // Constant 16. For a_currencyexchange the result is OrderDetailBindingImpl, returned typed
        // only as ViewDataBinding, so callers must cast to reach its fields.
        case  LAYOUT_ACURRENCYEXCHANGE: {
          if ("layout/a_currencyexchange_0".equals(tag)) {
            return new OrderDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_currencyexchange is invalid. Received: " + tag);
        }
        case  LAYOUT_ADEPOSITCAPITAL: {
          if ("layout/a_depositcapital_0".equals(tag)) {
            return new RecyclerBaseHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_depositcapital is invalid. Received: " + tag);
        }
        // Constant 18, a_dqwtdetails, gives RecordBindingImpl. A wrong tag here throws rather than
        // returning null, so callers cannot treat a null result as "wrong tag".
        case  LAYOUT_ADQWTDETAILS: {
          if ("layout/a_dqwtdetails_0".equals(tag)) {
            return new RecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_dqwtdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_AEDITOPTIONAL: {
          if ("layout/a_editoptional_0".equals(tag)) {
            return new EditOptionalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_editoptional is invalid. Received: " + tag);
        }
        case  LAYOUT_AEXCHANGERECORD: {
          if ("layout/a_exchangerecord_0".equals(tag)) {
            return new ExchangeRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_exchangerecord is invalid. Received: " + tag);
        }
        case  LAYOUT_AEXTRATCAPITAL: {
          if ("layout/a_extratcapital_0".equals(tag)) {
            return new ExtraCapitalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_extratcapital is invalid. Received: " + tag);
        }
        // Constant 22. a_feedback is bound with EditFormBindingImpl; f_yzmlogin, at 155, uses the
        // separate EditFormBinding2.
        case  LAYOUT_AFEEDBACK: {
          if ("layout/a_feedback_0".equals(tag)) {
            return new EditFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_AFEEDBACKLIST: {
          if ("layout/a_feedbacklist_0".equals(tag)) {
            return new FeedbackListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_feedbacklist is invalid. Received: " + tag);
        }
        // Constant 24, a_fhpx, gives ListPageWithHeadBinding. The item layout item_fhpx is
        // constant 165 and produces StatusTextBinding, so the two are never confused.
        case  LAYOUT_AFHPX: {
          if ("layout/a_fhpx_0".equals(tag)) {
            return new ListPageWithHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_fhpx is invalid. Received: " + tag);
        }
        // Constant 25. The tag literal for a_find_password keeps the underscore from the resource
        // name; layout/a_findpassword_0 would not match.
        case  LAYOUT_AFINDPASSWORD: {
          if ("layout/a_find_password_0".equals(tag)) {
            return new SearchBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_AFIRMBARGAIN: {
          if ("layout/a_firmbargain_0".equals(tag)) {
            return new ProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_firmbargain is invalid. Received: " + tag);
        }
        case  LAYOUT_AGUIDE: {
          if ("layout/a_guide_0".equals(tag)) {
            return new GuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_AGUJIATIXING: {
          if ("layout/a_gujiatixing_0".equals(tag)) {
            return new ListWithHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_gujiatixing is invalid. Received: " + tag);
        }
        // Constant 29 yields TabPagerBindingImpl for a_historychicanglist. This is one of several
        // TabPager-named classes, each tied to exactly one case below.
        case  LAYOUT_AHISTORYCHICANGLIST: {
          if ("layout/a_historychicanglist_0".equals(tag)) {
            return new TabPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_historychicanglist is invalid. Received: " + tag);
        }
        case  LAYOUT_AHTMLVIEW: {
          if ("layout/a_html_view_0".equals(tag)) {
            return new WebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_html_view is invalid. Received: " + tag);
        }
        // Constant 31, a_hy, one of the shortest names in the table. The match is still a full
        // string comparison, so layout/a_hy_0 must be the exact tag.
        case  LAYOUT_AHY: {
          if ("layout/a_hy_0".equals(tag)) {
            return new ProfileListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_hy is invalid. Received: " + tag);
        }
        case  LAYOUT_AIPODETAILS: {
          if ("layout/a_ipodetails_0".equals(tag)) {
            return new IpoDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_ipodetails is invalid. Received: " + tag);
        }
        case  LAYOUT_AIPORECORDDETAILS: {
          if ("layout/a_iporecorddetails_0".equals(tag)) {
            return new IpoRecordDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_iporecorddetails is invalid. Received: " + tag);
        }
        case  LAYOUT_AIPOSUBCRIBE: {
          if ("layout/a_iposubcribe_0".equals(tag)) {
            return new IpoSubscribeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_iposubcribe is invalid. Received: " + tag);
        }
        // Constant 35. a_jsyzm returns OtpBindingImpl, while a_setjypassword at 74 returns the
        // separate OtpVerifyBinding.
        case  LAYOUT_AJSYZM: {
          if ("layout/a_jsyzm_0".equals(tag)) {
            return new OtpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_jsyzm is invalid. Received: " + tag);
        }
        case  LAYOUT_AKHWEB: {
          if ("layout/a_kh_web_0".equals(tag)) {
            return new KhWebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_kh_web is invalid. Received: " + tag);
        }
        case  LAYOUT_AKLINEWEBVIEW: {
          if ("layout/a_klinewebview_0".equals(tag)) {
            return new KlineWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_klinewebview is invalid. Received: " + tag);
        }
        // Constant 38. a_language produces GridCardBindingImpl; the mapping holds whatever the
        // view's content is, since only the tag is checked.
        case  LAYOUT_ALANGUAGE: {
          if ("layout/a_language_0".equals(tag)) {
            return new GridCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_language is invalid. Received: " + tag);
        }
        // Constant 39. a_login returns ItemSettingBinding; a view tagged layout/a_loginregis_0
        // passed with this id would throw here.
        case  LAYOUT_ALOGIN: {
          if ("layout/a_login_0".equals(tag)) {
            return new ItemSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ALOGINREGIS: {
          if ("layout/a_loginregis_0".equals(tag)) {
            return new LoginRegisBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_loginregis is invalid. Received: " + tag);
        }
        // Constant 41. a_main is bound with TabBarBinding whenever the root view carries
        // layout/a_main_0.
        case  LAYOUT_AMAIN: {
          if ("layout/a_main_0".equals(tag)) {
            return new TabBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AMAIPAN: {
          if ("layout/a_maipan_0".equals(tag)) {
            return new RecordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_maipan is invalid. Received: " + tag);
        }
        case  LAYOUT_AMARKETREFRESH: {
          if ("layout/a_market_refresh_0".equals(tag)) {
            return new SidebarItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_market_refresh is invalid. Received: " + tag);
        }
        // Constant 44. a_markhothy yields RecyclerBindingImpl, whereas f_rzlist at 142 yields
        // RecyclerBinding2.
        case  LAYOUT_AMARKHOTHY: {
          if ("layout/a_markhothy_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_markhothy is invalid. Received: " + tag);
        }
        case  LAYOUT_AMARKHOTSTOCK: {
          if ("layout/a_markhotstock_0".equals(tag)) {
            return new MarkHotStockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_markhotstock is invalid. Received: " + tag);
        }
        case  LAYOUT_AMESSAGEREMIND: {
          if ("layout/a_messageremind_0".equals(tag)) {
            return new MessageRemindBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_messageremind is invalid. Received: " + tag);
        }
        case  LAYOUT_AMINEMESSAGE: {
          if ("layout/a_mine_message_0".equals(tag)) {
            return new MineMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_mine_message is invalid. Received: " + tag);
        }
        // Constant 48. a_minewarning gives TabPagerBindingImpl2; the list layout
        // f_minewarninglist, at 129, gives RefreshListBinding6.
        case  LAYOUT_AMINEWARNING: {
          if ("layout/a_minewarning_0".equals(tag)) {
            return new TabPagerBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_minewarning is invalid. Received: " + tag);
        }
        case  LAYOUT_ANEWPHONE: {
          if ("layout/a_newphone_0".equals(tag)) {
            return new NewPhoneBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_newphone is invalid. Received: " + tag);
        }
        case  LAYOUT_AOLDLOGINPWD: {
          if ("layout/a_oldloginpwd_0".equals(tag)) {
            return new OldLoginPwdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_oldloginpwd is invalid. Received: " + tag);
        }
        // Constant 51. a_order is bound with FilterListBindingImpl, and the message below names
        // a_order if the tag differs.
        case  LAYOUT_AORDER: {
          if ("layout/a_order_0".equals(tag)) {
            return new FilterListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_order is invalid. Received: " + tag);
        }
        // Constant 52 gives HeadIncludeBinding for a_paydetails. The similarly named
        // IncludeHeadBinding belongs to a_bankcard at 6.
        case  LAYOUT_APAYDETAILS: {
          if ("layout/a_paydetails_0".equals(tag)) {
            return new HeadIncludeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_paydetails is invalid. Received: " + tag);
        }
        case  LAYOUT_APDF2: {
          if ("layout/a_pdf2_0".equals(tag)) {
            return new Pdf2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_pdf2 is invalid. Received: " + tag);
        }
        // Constant 54. The tag text is layout/a_pdf_view_0, with an underscore, whereas a_pdfopen
        // at 55 expects layout/a_pdfopen_0. Each case knows only its own literal.
        case  LAYOUT_APDFVIEW: {
          if ("layout/a_pdf_view_0".equals(tag)) {
            return new PdfViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_pdf_view is invalid. Received: " + tag);
        }
        // Constant 55 returns HeadOnlyBindingImpl for a_pdfopen.
        case  LAYOUT_APDFOPEN: {
          if ("layout/a_pdfopen_0".equals(tag)) {
            return new HeadOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_pdfopen is invalid. Received: " + tag);
        }
        case  LAYOUT_APERSENT: {
          if ("layout/a_persent_0".equals(tag)) {
            return new EditTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_persent is invalid. Received: " + tag);
        }
        // Constant 57. a_persondata yields ProfileBindingImpl, a different class from
        // ProfileBinding, which case 26 returns for a_firmbargain.
        case  LAYOUT_APERSONDATA: {
          if ("layout/a_persondata_0".equals(tag)) {
            return new ProfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_persondata is invalid. Received: " + tag);
        }
        case  LAYOUT_APICK: {
          if ("layout/a_pick_0".equals(tag)) {
            return new PickBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_APUSHSETTING: {
          if ("layout/a_pushsetting_0".equals(tag)) {
            return new PushSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_pushsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_APWD: {
          if ("layout/a_pwd_0".equals(tag)) {
            return new LoginFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_pwd is invalid. Received: " + tag);
        }
        // Constant 61. a_ranklist returns TabPagerBinding5, while f_ranklist at 139 returns
        // RecyclerPanelBinding2.
        case  LAYOUT_ARANKLIST: {
          if ("layout/a_ranklist_0".equals(tag)) {
            return new TabPagerBinding5(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_ranklist is invalid. Received: " + tag);
        }
        case  LAYOUT_AREGIS: {
          if ("layout/a_regis_0".equals(tag)) {
            return new RegisBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_regis is invalid. Received: " + tag);
        }
        case  LAYOUT_ARJNOTICE: {
          if ("layout/a_rjnotice_0".equals(tag)) {
            return new RjNoticeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_rjnotice is invalid. Received: " + tag);
        }
        // Constant 64, a_rnrdownlistmore, gives ScrollTabBindingImpl.
        case  LAYOUT_ARNRDOWNLISTMORE: {
          if ("layout/a_rnrdownlistmore_0".equals(tag)) {
            return new ScrollTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_rnrdownlistmore is invalid. Received: " + tag);
        }
        case  LAYOUT_ARYJD: {
          if ("layout/a_ryjd_0".equals(tag)) {
            return new MenuListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_ryjd is invalid. Received: " + tag);
        }
        case  LAYOUT_ARZRQ: {
          if ("layout/a_rzrq_0".equals(tag)) {
            return new RzrqBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_rzrq is invalid. Received: " + tag);
        }
        case  LAYOUT_ARZRQDETAILS: {
          if ("layout/a_rzrqdetails_0".equals(tag)) {
            return new RzrqDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_rzrqdetails is invalid. Received: " + tag);
        }
        // Constant 68 produces AppBarPageBindingImpl for a_sdhq.
        case  LAYOUT_ASDHQ: {
          if ("layout/a_sdhq_0".equals(tag)) {
            return new AppBarPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_sdhq is invalid. Received: " + tag);
        }
        // Constant 69. a_search gives EmptyRecyclerBinding, and a_comment at 13 gives
        // SearchBinding; the class chosen comes from the case, not from the layout name.
        case  LAYOUT_ASEARCH: {
          if ("layout/a_search_0".equals(tag)) {
            return new EmptyRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_search is invalid. Received: " + tag);
        }
        // Constant 70. a_securitiesaccount yields TabBindingImpl, while f_securitiesaccount at 143
        // yields FSecuritiesAccountBinding.
        case  LAYOUT_ASECURITIESACCOUNT: {
          if ("layout/a_securitiesaccount_0".equals(tag)) {
            return new TabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_securitiesaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_ASELECTBANKACCOUNT: {
          if ("layout/a_selectbankaccount_0".equals(tag)) {
            return new SelectBankAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_selectbankaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_ASELETEBANK: {
          if ("layout/a_seletebank_0".equals(tag)) {
            return new SelectBankBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_seletebank is invalid. Received: " + tag);
        }
        // Constant 73. a_set_password returns AccountSettingsBinding when the tag is
        // layout/a_set_password_0, with the underscore kept.
        case  LAYOUT_ASETPASSWORD: {
          if ("layout/a_set_password_0".equals(tag)) {
            return new AccountSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ASETJYPASSWORD: {
          if ("layout/a_setjypassword_0".equals(tag)) {
            return new OtpVerifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_setjypassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ASETTING: {
          if ("layout/a_setting_0".equals(tag)) {
            return new SettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ASIGN: {
          if ("layout/a_sign_0".equals(tag)) {
            return new SignBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_sign is invalid. Received: " + tag);
        }
        // Constant 77. a_splash maps to CoverImageBinding.
        case  LAYOUT_ASPLASH: {
          if ("layout/a_splash_0".equals(tag)) {
            return new CoverImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_splash is invalid. Received: " + tag);
        }
        // Constant 78. a_stock_detail returns TabPagerBinding8, while a_stock_detail_land at 79
        // returns StockDetailLandBinding. A landscape view tag passed with this id would throw.
        case  LAYOUT_ASTOCKDETAIL: {
          if ("layout/a_stock_detail_0".equals(tag)) {
            return new TabPagerBinding8(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_stock_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTOCKDETAILLAND: {
          if ("layout/a_stock_detail_land_0".equals(tag)) {
            return new StockDetailLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_stock_detail_land is invalid. Received: " + tag);
        }
        case  LAYOUT_ASTOCKACCOUNT: {
          if ("layout/a_stockaccount_0".equals(tag)) {
            return new StockAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_stockaccount is invalid. Received: " + tag);
        }
        // Constant 81. a_subscriberecord returns MineHeaderBindingImpl, while item_subscriberecord
        // at 176 returns ItemSubscribeRecordBinding.
        case  LAYOUT_ASUBSCRIBERECORD: {
          if ("layout/a_subscriberecord_0".equals(tag)) {
            return new MineHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_subscriberecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ATHEME: {
          if ("layout/a_theme_0".equals(tag)) {
            return new ImageListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_theme is invalid. Received: " + tag);
        }
        // Constant 83. a_tixian returns FormBindingImpl, while f_tixianrecord at 144 returns
        // FTixianRecordBinding.
        case  LAYOUT_ATIXIAN: {
          if ("layout/a_tixian_0".equals(tag)) {
            return new FormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_ATJDDETAILS: {
          if ("layout/a_tjddetails_0".equals(tag)) {
            return new TjdDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_tjddetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ATRADERECORDDETAILS: {
          if ("layout/a_traderecorddetails_0".equals(tag)) {
            return new TradeRecordDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_traderecorddetails is invalid. Received: " + tag);
        }
        case  LAYOUT_AWARRANTSCENTER: {
          if ("layout/a_warrants_center_0".equals(tag)) {
            return new WarrantsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_warrants_center is invalid. Received: " + tag);
        }
        // Constant 87. a_webview gives IndicatorBinding2, while a_webview_kh at 88 and f_webview
        // at 150 each have their own class.
        case  LAYOUT_AWEBVIEW: {
          if ("layout/a_webview_0".equals(tag)) {
            return new IndicatorBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_AWEBVIEWKH: {
          if ("layout/a_webview_kh_0".equals(tag)) {
            return new WebViewKhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_webview_kh is invalid. Received: " + tag);
        }
        case  LAYOUT_AXGJYPASSWORD: {
          if ("layout/a_xgjypassword_0".equals(tag)) {
            return new XgJyPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_xgjypassword is invalid. Received: " + tag);
        }
        // Constant 90. a_xgrg returns TabHeaderBinding, and the fragment layout f_xgrg at 151
        // returns SimpleListBinding.
        case  LAYOUT_AXGRG: {
          if ("layout/a_xgrg_0".equals(tag)) {
            return new TabHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_xgrg is invalid. Received: " + tag);
        }
        // Constant 91. a_xw returns ListBinding, while adapter_xw at 95 returns TwoTextBinding.
        case  LAYOUT_AXW: {
          if ("layout/a_xw_0".equals(tag)) {
            return new ListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_xw is invalid. Received: " + tag);
        }
        case  LAYOUT_AZBZFB: {
          if ("layout/a_zbzfb_0".equals(tag)) {
            return new ZbZfbBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_zbzfb is invalid. Received: " + tag);
        }
        case  LAYOUT_AZDPH: {
          if ("layout/a_zdph_0".equals(tag)) {
            return new ZdphBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_zdph is invalid. Received: " + tag);
        }
        case  LAYOUT_AZHTYPE: {
          if ("layout/a_zhtype_0".equals(tag)) {
            return new ZhtypeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for a_zhtype is invalid. Received: " + tag);
        }
        // Constant 95, the first case for a layout without the a_ prefix. The check is the same:
        // tag layout/adapter_xw_0 or an exception.
        case  LAYOUT_ADAPTERXW: {
          if ("layout/adapter_xw_0".equals(tag)) {
            return new TwoTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_xw is invalid. Received: " + tag);
        }
        // Constant 96. astock_layout gives ChartTabsBinding2.
        case  LAYOUT_ASTOCKLAYOUT: {
          if ("layout/astock_layout_0".equals(tag)) {
            return new ChartTabsBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for astock_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERHEAD: {
          if ("layout/banner_head_0".equals(tag)) {
            return new BannerHeadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for banner_head is invalid. Received: " + tag);
        }
        // Constant 98. base_head returns BaseHeadBinding2.
        case  LAYOUT_BASEHEAD: {
          if ("layout/base_head_0".equals(tag)) {
            return new BaseHeadBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_head is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEMARKET: {
          if ("layout/base_market_0".equals(tag)) {
            return new ItemHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_market is invalid. Received: " + tag);
        }
        // Constant 100. base_marketcn returns TimeRowBinding, while base_market at 99 returns
        // ItemHeaderBinding.
        case  LAYOUT_BASEMARKETCN: {
          if ("layout/base_marketcn_0".equals(tag)) {
            return new TimeRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_marketcn is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEZJLXQS: {
          if ("layout/base_zjlxqs_0".equals(tag)) {
            return new BaseZjlxqsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_zjlxqs is invalid. Received: " + tag);
        }
        // Constant 102. d_pwd yields DPwdBinding.
        case  LAYOUT_DPWD: {
          if ("layout/d_pwd_0".equals(tag)) {
            return new DPwdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for d_pwd is invalid. Received: " + tag);
        }
        // Constant 103. empty_view is bound with TextRowBinding2, distinct from the TextRowBinding
        // that item_allastockzjjlxlist receives at 161.
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new TextRowBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FACCOUNT: {
          if ("layout/f_account_0".equals(tag)) {
            return new FAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_account is invalid. Received: " + tag);
        }
        // Constant 105. f_account_item returns FAccountItemBinding, while f_account at 104 returns
        // FAccountBinding.
        case  LAYOUT_FACCOUNTITEM: {
          if ("layout/f_account_item_0".equals(tag)) {
            return new FAccountItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_account_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FALLASTOCK: {
          if ("layout/f_allastock_0".equals(tag)) {
            return new FAllAStockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_allastock is invalid. Received: " + tag);
        }
        case  LAYOUT_FALLSECURITIESACCOUNT: {
          if ("layout/f_allsecuritiesaccount_0".equals(tag)) {
            return new FAllSecuritiesAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_allsecuritiesaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_FCFDACCOUNT: {
          if ("layout/f_cfd_account_0".equals(tag)) {
            return new FCfdAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_cfd_account is invalid. Received: " + tag);
        }
        // Constant 109. f_cfdlist returns RecyclerRefreshBinding, while f_markhotstock at 125
        // returns RecyclerRefreshBinding2.
        case  LAYOUT_FCFDLIST: {
          if ("layout/f_cfdlist_0".equals(tag)) {
            return new RecyclerRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_cfdlist is invalid. Received: " + tag);
        }
        // Constant 110. f_discover maps to ShimmerRefreshBinding.
        case  LAYOUT_FDISCOVER: {
          if ("layout/f_discover_0".equals(tag)) {
            return new ShimmerRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FFINANCE: {
          if ("layout/f_finance_0".equals(tag)) {
            return new FFinanceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_finance is invalid. Received: " + tag);
        }
        // Constant 112. f_global returns RefreshListBinding2, one of four RefreshList classes,
        // each reached from a single case.
        case  LAYOUT_FGLOBAL: {
          if ("layout/f_global_0".equals(tag)) {
            return new RefreshListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_global is invalid. Received: " + tag);
        }
        // Constant 113. f_guide1 returns ImageTextRowBinding, while f_guide2 and f_guide3 return
        // FGuide2Binding and FGuide3Binding.
        case  LAYOUT_FGUIDE1: {
          if ("layout/f_guide1_0".equals(tag)) {
            return new ImageTextRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_guide1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FGUIDE2: {
          if ("layout/f_guide2_0".equals(tag)) {
            return new FGuide2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_guide2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FGUIDE3: {
          if ("layout/f_guide3_0".equals(tag)) {
            return new FGuide3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_guide3 is invalid. Received: " + tag);
        }
        // Constant 116. f_hq gives IndicatorBinding3.
        case  LAYOUT_FHQ: {
          if ("layout/f_hq_0".equals(tag)) {
            return new IndicatorBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_hq is invalid. Received: " + tag);
        }
        case  LAYOUT_FKH: {
          if ("layout/f_kh_0".equals(tag)) {
            return new FKhBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_kh is invalid. Received: " + tag);
        }
        case  LAYOUT_FKLINE: {
          if ("layout/f_kline_0".equals(tag)) {
            return new FKlineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_kline is invalid. Received: " + tag);
        }
        case  LAYOUT_FLISTED: {
          if ("layout/f_listed_0".equals(tag)) {
            return new FListedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_listed is invalid. Received: " + tag);
        }
        case  LAYOUT_FMARKET: {
          if ("layout/f_market_0".equals(tag)) {
            return new FMarketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FMARKETCN: {
          if ("layout/f_marketcn_0".equals(tag)) {
            return new FMarketCnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_marketcn is invalid. Received: " + tag);
        }
        // Constant 122. f_marketcnlist returns ListRefreshBinding, while f_marketcn at 121 returns
        // FMarketCnBinding.
        case  LAYOUT_FMARKETCNLIST: {
          if ("layout/f_marketcnlist_0".equals(tag)) {
            return new ListRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_marketcnlist is invalid. Received: " + tag);
        }
        // Constant 123. f_marketdown yields ItemGroupBinding.
        case  LAYOUT_FMARKETDOWN: {
          if ("layout/f_marketdown_0".equals(tag)) {
            return new ItemGroupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_marketdown is invalid. Received: " + tag);
        }
        case  LAYOUT_FMARKETHK: {
          if ("layout/f_markethk_0".equals(tag)) {
            return new FMarketHkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_markethk is invalid. Received: " + tag);
        }
        case  LAYOUT_FMARKHOTSTOCK: {
          if ("layout/f_markhotstock_0".equals(tag)) {
            return new RecyclerRefreshBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_markhotstock is invalid. Received: " + tag);
        }
        // Constant 126. f_me returns RefreshPageBinding.
        case  LAYOUT_FME: {
          if ("layout/f_me_0".equals(tag)) {
            return new RefreshPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FMINEDQCC: {
          if ("layout/f_mine_dqcc_0".equals(tag)) {
            return new FMineDqccBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_mine_dqcc is invalid. Received: " + tag);
        }
        case  LAYOUT_FMINEDQWT: {
          if ("layout/f_mine_dqwt_0".equals(tag)) {
            return new FMineDqwtBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_mine_dqwt is invalid. Received: " + tag);
        }
        // Constant 129. f_minewarninglist returns RefreshListBinding6.
        case  LAYOUT_FMINEWARNINGLIST: {
          if ("layout/f_minewarninglist_0".equals(tag)) {
            return new RefreshListBinding6(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_minewarninglist is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMLOGIN: {
          if ("layout/f_mmlogin_0".equals(tag)) {
            return new FMmLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_mmlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FNEWS: {
          if ("layout/f_news_0".equals(tag)) {
            return new FNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FONEDAY: {
          if ("layout/f_one_day_0".equals(tag)) {
            return new FOneDayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_one_day is invalid. Received: " + tag);
        }
        // Constant 133. The tag literal is layout/f_one_dayland_0. f_one_day at 132 and
        // f_onedaynew at 134 differ only in underscores and suffix, which the exact match keeps
        // apart.
        case  LAYOUT_FONEDAYLAND: {
          if ("layout/f_one_dayland_0".equals(tag)) {
            return new FOneDayLandBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_one_dayland is invalid. Received: " + tag);
        }
        case  LAYOUT_FONEDAYNEW: {
          if ("layout/f_onedaynew_0".equals(tag)) {
            return new FOneDayNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_onedaynew is invalid. Received: " + tag);
        }
        // Constant 135. f_open_account returns VideoItemBinding.
        case  LAYOUT_FOPENACCOUNT: {
          if ("layout/f_open_account_0".equals(tag)) {
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_open_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FOPTION: {
          if ("layout/f_option_0".equals(tag)) {
            return new TabPagerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_option is invalid. Received: " + tag);
        }
        // Constant 137. f_optionallist returns FOptionAllListBinding, while f_option at 136
        // returns TabPagerBinding3.
        case  LAYOUT_FOPTIONALLIST: {
          if ("layout/f_optionallist_0".equals(tag)) {
            return new FOptionAllListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_optionallist is invalid. Received: " + tag);
        }
        // Constant 138. f_quotes yields DetailPageBinding2.
        case  LAYOUT_FQUOTES: {
          if ("layout/f_quotes_0".equals(tag)) {
            return new DetailPageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_quotes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRANKLIST: {
          if ("layout/f_ranklist_0".equals(tag)) {
            return new RecyclerPanelBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_ranklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRQLIST: {
          if ("layout/f_rqlist_0".equals(tag)) {
            return new FRqListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_rqlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRUJINRECORD: {
          if ("layout/f_rujinrecord_0".equals(tag)) {
            return new FRujinRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_rujinrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_FRZLIST: {
          if ("layout/f_rzlist_0".equals(tag)) {
            return new RecyclerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_rzlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FSECURITIESACCOUNT: {
          if ("layout/f_securitiesaccount_0".equals(tag)) {
            return new FSecuritiesAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_securitiesaccount is invalid. Received: " + tag);
        }
        case  LAYOUT_FTIXIANRECORD: {
          if ("layout/f_tixianrecord_0".equals(tag)) {
            return new FTixianRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_tixianrecord is invalid. Received: " + tag);
        }
        case  LAYOUT_FTOBELISTED: {
          if ("layout/f_tobelisted_0".equals(tag)) {
            return new FToBeListedBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_tobelisted is invalid. Received: " + tag);
        }
        case  LAYOUT_FTRADE: {
          if ("layout/f_trade_0".equals(tag)) {
            return new FTradeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FTRADEING: {
          if ("layout/f_tradeing_0".equals(tag)) {
            return new FTradeingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_tradeing is invalid. Received: " + tag);
        }
        // Constant 148. f_user returns GridRefreshBinding.
        case  LAYOUT_FUSER: {
          if ("layout/f_user_0".equals(tag)) {
            return new GridRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_user is invalid. Received: " + tag);
        }
        // Constant 149. f_warrants returns GridPanelBinding, while a_warrants_center at 86 returns
        // WarrantsListBinding.
        case  LAYOUT_FWARRANTS: {
          if ("layout/f_warrants_0".equals(tag)) {
            return new GridPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_warrants is invalid. Received: " + tag);
        }
        case  LAYOUT_FWEBVIEW: {
          if ("layout/f_webview_0".equals(tag)) {
            return new FWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FXGRG: {
          if ("layout/f_xgrg_0".equals(tag)) {
            return new SimpleListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_xgrg is invalid. Received: " + tag);
        }
        // Constant 152. f_xgrgdown returns RecyclerListBinding.
        case  LAYOUT_FXGRGDOWN: {
          if ("layout/f_xgrgdown_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_xgrgdown is invalid. Received: " + tag);
        }
        // Constant 153. f_ycdorderlist returns RefreshListBinding4, while f_ycjorderlist at 154
        // returns FYcjOrderListBinding.
        case  LAYOUT_FYCDORDERLIST: {
          if ("layout/f_ycdorderlist_0".equals(tag)) {
            return new RefreshListBinding4(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_ycdorderlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FYCJORDERLIST: {
          if ("layout/f_ycjorderlist_0".equals(tag)) {
            return new FYcjOrderListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_ycjorderlist is invalid. Received: " + tag);
        }
        // Constant 155. f_yzmlogin gives EditFormBinding2, while f_mmlogin at 130 gives
        // FMmLoginBinding.
        case  LAYOUT_FYZMLOGIN: {
          if ("layout/f_yzmlogin_0".equals(tag)) {
            return new EditFormBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_yzmlogin is invalid. Received: " + tag);
        }
        case  LAYOUT_FZC: {
          if ("layout/f_zc_0".equals(tag)) {
            return new FZcBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_zc is invalid. Received: " + tag);
        }
        case  LAYOUT_FZJ: {
          if ("layout/f_zj_0".equals(tag)) {
            return new FZjBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for f_zj is invalid. Received: " + tag);
        }
        // Constant 158. fragment_five_day returns FragmentFiveDayBinding.
        case  LAYOUT_FRAGMENTFIVEDAY: {
          if ("layout/fragment_five_day_0".equals(tag)) {
            return new FragmentFiveDayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLASTOCKCCBLIST: {
          if ("layout/item_allastockccblist_0".equals(tag)) {
            return new ItemAllAStockCcbListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_allastockccblist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLASTOCKGAINLIST: {
          if ("layout/item_allastockgainlist_0".equals(tag)) {
            return new ItemAllAStockGainListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_allastockgainlist is invalid. Received: " + tag);
        }
        // Constant 161. item_allastockzjjlxlist returns TextRowBinding, while its neighbours at
        // 159 and 160 have classes named after their layouts.
        case  LAYOUT_ITEMALLASTOCKZJJLXLIST: {
          if ("layout/item_allastockzjjlxlist_0".equals(tag)) {
            return new TextRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_allastockzjjlxlist is invalid. Received: " + tag);
        }
        // Constant 162. item_bankcardlist returns CardItemBinding.
        case  LAYOUT_ITEMBANKCARDLIST: {
          if ("layout/item_bankcardlist_0".equals(tag)) {
            return new CardItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_bankcardlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAPITALFLOW: {
          if ("layout/item_capitalflow_0".equals(tag)) {
            return new ItemCapitalFlowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_capitalflow is invalid. Received: " + tag);
        }
        // Constant 164. item_exchangerecord returns TextGridBinding2, while item_stock_wt at 174
        // returns TextGridBinding.
        case  LAYOUT_ITEMEXCHANGERECORD: {
          if ("layout/item_exchangerecord_0".equals(tag)) {
            return new TextGridBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_exchangerecord is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFHPX: {
          if ("layout/item_fhpx_0".equals(tag)) {
            return new StatusTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fhpx is invalid. Received: " + tag);
        }
        // Constant 166. item_globalcontent returns ItemCardBinding, while item_globallist at 167
        // returns ItemGlobalListBinding.
        case  LAYOUT_ITEMGLOBALCONTENT: {
          if ("layout/item_globalcontent_0".equals(tag)) {
            return new ItemCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_globalcontent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGLOBALLIST: {
          if ("layout/item_globallist_0".equals(tag)) {
            return new ItemGlobalListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_globallist is invalid. Received: " + tag);
        }
        // Constant 168. item_iponum returns TwoTextBinding2, separate from the TwoTextBinding used
        // by adapter_xw.
        case  LAYOUT_ITEMIPONUM: {
          if ("layout/item_iponum_0".equals(tag)) {
            return new TwoTextBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_iponum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIPORZBS: {
          if ("layout/item_iporzbs_0".equals(tag)) {
            return new ItemIpoRzbsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_iporzbs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIPOTODAYSUB: {
          if ("layout/item_ipotodaysub_0".equals(tag)) {
            return new ItemIpoTodaySubBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_ipotodaysub is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPANKOURIGHT: {
          if ("layout/item_pankouright_0".equals(tag)) {
            return new ItemPankouRightBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pankouright is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBANKPOP: {
          if ("layout/item_selectbankpop_0".equals(tag)) {
            return new ItemSelectBankPopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_selectbankpop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKCC: {
          if ("layout/item_stock_cc_0".equals(tag)) {
            return new ItemStockCcBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_cc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKWT: {
          if ("layout/item_stock_wt_0".equals(tag)) {
            return new TextGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_stock_wt is invalid. Received: " + tag);
        }
        // Constant 175. item_subscribe returns DetailRowBinding.
        case  LAYOUT_ITEMSUBSCRIBE: {
          if ("layout/item_subscribe_0".equals(tag)) {
            return new DetailRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBERECORD: {
          if ("layout/item_subscriberecord_0".equals(tag)) {
            return new ItemSubscribeRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_subscriberecord is invalid. Received: " + tag);
        }
        // Constant 177. item_tobelisted returns InfoTableBinding, while f_tobelisted at 145
        // returns FToBeListedBinding.
        case  LAYOUT_ITEMTOBELISTED: {
          if ("layout/item_tobelisted_0".equals(tag)) {
            return new InfoTableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tobelisted is invalid. Received: " + tag);
        }
        // Constant 178. jnz_moredata returns DetailFormBinding, while its _en variant at 179
        // returns ProfileDetailBinding.
        case  LAYOUT_JNZMOREDATA: {
          if ("layout/jnz_moredata_0".equals(tag)) {
            return new DetailFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jnz_moredata is invalid. Received: " + tag);
        }
        case  LAYOUT_JNZMOREDATAEN: {
          if ("layout/jnz_moredata_en_0".equals(tag)) {
            return new ProfileDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for jnz_moredata_en is invalid. Received: " + tag);
        }
        case  LAYOUT_NXZMOREDATA: {
          if ("layout/nxz_moredata_0".equals(tag)) {
            return new NxzMoreDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nxz_moredata is invalid. Received: " + tag);
        }
        // Constant 181. nxz_moredata_en returns DetailBinding3, while nxz_moredata at 180 returns
        // NxzMoreDataBinding.
        case  LAYOUT_NXZMOREDATAEN: {
          if ("layout/nxz_moredata_en_0".equals(tag)) {
            return new DetailBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nxz_moredata_en is invalid. Received: " + tag);
        }
        case  LAYOUT_RZGMOREDATA: {
          if ("layout/rzg_moredata_0".equals(tag)) {
            return new RzgMoreDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rzg_moredata is invalid. Received: " + tag);
        }
        // Constant 183. rzg_moredata_en returns StockDetailBinding2.
        case  LAYOUT_RZGMOREDATAEN: {
          if ("layout/rzg_moredata_en_0".equals(tag)) {
            return new StockDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rzg_moredata_en is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKMOREDATA: {
          if ("layout/stock_moredata_0".equals(tag)) {
            return new StockMoreDataBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stock_moredata is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKMOREDATAEN: {
          if ("layout/stock_moredata_en_0".equals(tag)) {
            return new StockMoreDataEnBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stock_moredata_en is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKMOREDATATOP: {
          if ("layout/stock_moredata_top_0".equals(tag)) {
            return new StockMoreDataTopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stock_moredata_top is invalid. Received: " + tag);
        }
        // Constant 187. stock_moredata_top_en returns DetailBinding, while stock_moredata_top at
        // 186 returns StockMoreDataTopBinding.
        case  LAYOUT_STOCKMOREDATATOPEN: {
          if ("layout/stock_moredata_top_en_0".equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stock_moredata_top_en is invalid. Received: " + tag);
        }
        // Constant 188. tab_view returns IconTextBinding.
        case  LAYOUT_TABVIEW: {
          if ("layout/tab_view_0".equals(tag)) {
            return new IconTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPANKOU: {
          if ("layout/view_pan_kou_0".equals(tag)) {
            return new ViewPanKouBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_pan_kou is invalid. Received: " + tag);
        }
        // Constant 190. view_queue returns DualListBinding.
        case  LAYOUT_VIEWQUEUE: {
          if ("layout/view_queue_0".equals(tag)) {
            return new DualListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_queue is invalid. Received: " + tag);
        }
        // Constant 191, the last case. For R.layout.wd with a view tagged layout/wd_0, the result
        // is a LabelRowBinding.
        case  LAYOUT_WD: {
          if ("layout/wd_0".equals(tag)) {
            return new LabelRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wd is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any id not in the table, including ids of layouts owned by the dependency
    // mappers. Null is how this mapper reports a layout it does not handle.
    return null;
  }

  /**
   * This overload takes an array of root views and checks only the first one's tag. Its switch has
   * no case labels, so every call that does not throw returns null. A null or empty array returns
   * null at once, and an id outside the table returns null. An id in the table still needs
   * views[0] to carry a tag, or a RuntimeException is thrown before the final return.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot fail on the array itself. An array such
    // as {null} still passes this check and would throw at getTag if the id is in the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same rule as the single-view overload: 0 means the id is
    // not in this table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, no constant from 1 to 191 matches, so control always continues to the
      // return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, with 0 meaning unknown. A null tag also
   * returns 0, so callers cannot tell the two cases apart. Example: getLayoutId("layout/wd_0")
   * returns R.layout.wd. Passing that id to getDataBinder with a view tagged the same string
   * yields a LabelRowBinding, which is why each key must equal its case's literal.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before InnerLayoutIdLookup is touched, so a null tag never triggers that
    // class's initialization. HashMap.get(null) would also miss, since no null key is stored, so
    // the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and runs its static block, filling
    // all 191 entries once. JVM class initialization makes concurrent first callers wait for that
    // fill to finish instead of seeing a partial map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives null, which becomes 0 here; a hit is unboxed to the int id. The null test must
    // run before unboxing, or a miss would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class: the string map lives here so that it is built on the first getLayoutId call with
   * a non-null tag, not when the outer class loads. getDataBinder never touches it, so callers
   * that only build bindings never pay for filling it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 191 rounds up to a 256-bucket table whose 0.75 load factor allows 192 entries
     * before rehashing, so the 191 puts below never resize it. The values are autoboxed R.layout
     * ints.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(191);

    static {
      // Each key is the exact tag string the matching case in getDataBinder compares against;
      // changing one without the other breaks the round trip. For instance, a key of
      // layout/a_aboutus_1 would make getLayoutId return R.layout.a_aboutus for a tag that
      // getDataBinder then rejects with IllegalArgumentException.
      sKeys.put("layout/a_aboutus_0", com.brarero.R.layout.a_aboutus);
      sKeys.put("layout/a_addbankcard_0", com.brarero.R.layout.a_addbankcard);
      sKeys.put("layout/a_addwarn_0", com.brarero.R.layout.a_addwarn);
      sKeys.put("layout/a_album_0", com.brarero.R.layout.a_album);
      sKeys.put("layout/a_allastockde_0", com.brarero.R.layout.a_allastockde);
      sKeys.put("layout/a_bankcard_0", com.brarero.R.layout.a_bankcard);
      sKeys.put("layout/a_bankcarddetails_0", com.brarero.R.layout.a_bankcarddetails);
      sKeys.put("layout/a_bankdetails_0", com.brarero.R.layout.a_bankdetails);
      sKeys.put("layout/a_capitalflow_0", com.brarero.R.layout.a_capitalflow);
      sKeys.put("layout/a_capitalrecord_0", com.brarero.R.layout.a_capitalrecord);
      sKeys.put("layout/a_capitalrecorddetails_0", com.brarero.R.layout.a_capitalrecorddetails);
      sKeys.put("layout/a_cfdlist_0", com.brarero.R.layout.a_cfdlist);
      sKeys.put("layout/a_comment_0", com.brarero.R.layout.a_comment);
      sKeys.put("layout/a_comment_list_0", com.brarero.R.layout.a_comment_list);
      sKeys.put("layout/a_commission_0", com.brarero.R.layout.a_commission);
      sKeys.put("layout/a_currencyexchange_0", com.brarero.R.layout.a_currencyexchange);
      sKeys.put("layout/a_depositcapital_0", com.brarero.R.layout.a_depositcapital);
      sKeys.put("layout/a_dqwtdetails_0", com.brarero.R.layout.a_dqwtdetails);
      sKeys.put("layout/a_editoptional_0", com.brarero.R.layout.a_editoptional);
      sKeys.put("layout/a_exchangerecord_0", com.brarero.R.layout.a_exchangerecord);
      sKeys.put("layout/a_extratcapital_0", com.brarero.R.layout.a_extratcapital);
      sKeys.put("layout/a_feedback_0", com.brarero.R.layout.a_feedback);
      sKeys.put("layout/a_feedbacklist_0", com.brarero.R.layout.a_feedbacklist);
      sKeys.put("layout/a_fhpx_0", com.brarero.R.layout.a_fhpx);
      sKeys.put("layout/a_find_password_0", com.brarero.R.layout.a_find_password);
      sKeys.put("layout/a_firmbargain_0", com.brarero.R.layout.a_firmbargain);
      sKeys.put("layout/a_guide_0", com.brarero.R.layout.a_guide);
      sKeys.put("layout/a_gujiatixing_0", com.brarero.R.layout.a_gujiatixing);
      sKeys.put("layout/a_historychicanglist_0", com.brarero.R.layout.a_historychicanglist);
      sKeys.put("layout/a_html_view_0", com.brarero.R.layout.a_html_view);
      // A short key such as layout/a_hy_0 is still matched by hashCode and then equals over the
      // whole string, so it never collides in meaning with longer keys that contain it.
      sKeys.put("layout/a_hy_0", com.brarero.R.layout.a_hy);
      sKeys.put("layout/a_ipodetails_0", com.brarero.R.layout.a_ipodetails);
      sKeys.put("layout/a_iporecorddetails_0", com.brarero.R.layout.a_iporecorddetails);
      sKeys.put("layout/a_iposubcribe_0", com.brarero.R.layout.a_iposubcribe);
      sKeys.put("layout/a_jsyzm_0", com.brarero.R.layout.a_jsyzm);
      sKeys.put("layout/a_kh_web_0", com.brarero.R.layout.a_kh_web);
      sKeys.put("layout/a_klinewebview_0", com.brarero.R.layout.a_klinewebview);
      sKeys.put("layout/a_language_0", com.brarero.R.layout.a_language);
      sKeys.put("layout/a_login_0", com.brarero.R.layout.a_login);
      sKeys.put("layout/a_loginregis_0", com.brarero.R.layout.a_loginregis);
      sKeys.put("layout/a_main_0", com.brarero.R.layout.a_main);
      sKeys.put("layout/a_maipan_0", com.brarero.R.layout.a_maipan);
      sKeys.put("layout/a_market_refresh_0", com.brarero.R.layout.a_market_refresh);
      sKeys.put("layout/a_markhothy_0", com.brarero.R.layout.a_markhothy);
      sKeys.put("layout/a_markhotstock_0", com.brarero.R.layout.a_markhotstock);
      sKeys.put("layout/a_messageremind_0", com.brarero.R.layout.a_messageremind);
      sKeys.put("layout/a_mine_message_0", com.brarero.R.layout.a_mine_message);
      sKeys.put("layout/a_minewarning_0", com.brarero.R.layout.a_minewarning);
      sKeys.put("layout/a_newphone_0", com.brarero.R.layout.a_newphone);
      sKeys.put("layout/a_oldloginpwd_0", com.brarero.R.layout.a_oldloginpwd);
      sKeys.put("layout/a_order_0", com.brarero.R.layout.a_order);
      sKeys.put("layout/a_paydetails_0", com.brarero.R.layout.a_paydetails);
      sKeys.put("layout/a_pdf2_0", com.brarero.R.layout.a_pdf2);
      // layout/a_pdf_view_0 and layout/a_pdfopen_0 are both stored. Because keys are compared
      // whole, the underscore difference is enough to keep them apart.
      sKeys.put("layout/a_pdf_view_0", com.brarero.R.layout.a_pdf_view);
      sKeys.put("layout/a_pdfopen_0", com.brarero.R.layout.a_pdfopen);
      sKeys.put("layout/a_persent_0", com.brarero.R.layout.a_persent);
      sKeys.put("layout/a_persondata_0", com.brarero.R.layout.a_persondata);
      sKeys.put("layout/a_pick_0", com.brarero.R.layout.a_pick);
      sKeys.put("layout/a_pushsetting_0", com.brarero.R.layout.a_pushsetting);
      sKeys.put("layout/a_pwd_0", com.brarero.R.layout.a_pwd);
      sKeys.put("layout/a_ranklist_0", com.brarero.R.layout.a_ranklist);
      sKeys.put("layout/a_regis_0", com.brarero.R.layout.a_regis);
      sKeys.put("layout/a_rjnotice_0", com.brarero.R.layout.a_rjnotice);
      sKeys.put("layout/a_rnrdownlistmore_0", com.brarero.R.layout.a_rnrdownlistmore);
      sKeys.put("layout/a_ryjd_0", com.brarero.R.layout.a_ryjd);
      sKeys.put("layout/a_rzrq_0", com.brarero.R.layout.a_rzrq);
      sKeys.put("layout/a_rzrqdetails_0", com.brarero.R.layout.a_rzrqdetails);
      sKeys.put("layout/a_sdhq_0", com.brarero.R.layout.a_sdhq);
      sKeys.put("layout/a_search_0", com.brarero.R.layout.a_search);
      sKeys.put("layout/a_securitiesaccount_0", com.brarero.R.layout.a_securitiesaccount);
      sKeys.put("layout/a_selectbankaccount_0", com.brarero.R.layout.a_selectbankaccount);
      sKeys.put("layout/a_seletebank_0", com.brarero.R.layout.a_seletebank);
      sKeys.put("layout/a_set_password_0", com.brarero.R.layout.a_set_password);
      sKeys.put("layout/a_setjypassword_0", com.brarero.R.layout.a_setjypassword);
      sKeys.put("layout/a_setting_0", com.brarero.R.layout.a_setting);
      sKeys.put("layout/a_sign_0", com.brarero.R.layout.a_sign);
      sKeys.put("layout/a_splash_0", com.brarero.R.layout.a_splash);
      sKeys.put("layout/a_stock_detail_0", com.brarero.R.layout.a_stock_detail);
      sKeys.put("layout/a_stock_detail_land_0", com.brarero.R.layout.a_stock_detail_land);
      sKeys.put("layout/a_stockaccount_0", com.brarero.R.layout.a_stockaccount);
      sKeys.put("layout/a_subscriberecord_0", com.brarero.R.layout.a_subscriberecord);
      sKeys.put("layout/a_theme_0", com.brarero.R.layout.a_theme);
      sKeys.put("layout/a_tixian_0", com.brarero.R.layout.a_tixian);
      sKeys.put("layout/a_tjddetails_0", com.brarero.R.layout.a_tjddetails);
      sKeys.put("layout/a_traderecorddetails_0", com.brarero.R.layout.a_traderecorddetails);
      sKeys.put("layout/a_warrants_center_0", com.brarero.R.layout.a_warrants_center);
      sKeys.put("layout/a_webview_0", com.brarero.R.layout.a_webview);
      sKeys.put("layout/a_webview_kh_0", com.brarero.R.layout.a_webview_kh);
      sKeys.put("layout/a_xgjypassword_0", com.brarero.R.layout.a_xgjypassword);
      sKeys.put("layout/a_xgrg_0", com.brarero.R.layout.a_xgrg);
      sKeys.put("layout/a_xw_0", com.brarero.R.layout.a_xw);
      sKeys.put("layout/a_zbzfb_0", com.brarero.R.layout.a_zbzfb);
      sKeys.put("layout/a_zdph_0", com.brarero.R.layout.a_zdph);
      sKeys.put("layout/a_zhtype_0", com.brarero.R.layout.a_zhtype);
      // Keys without the a_ prefix are stored the same way. Lookup is an exact string match, with
      // no grouping by prefix.
      sKeys.put("layout/adapter_xw_0", com.brarero.R.layout.adapter_xw);
      sKeys.put("layout/astock_layout_0", com.brarero.R.layout.astock_layout);
      sKeys.put("layout/banner_head_0", com.brarero.R.layout.banner_head);
      sKeys.put("layout/base_head_0", com.brarero.R.layout.base_head);
      sKeys.put("layout/base_market_0", com.brarero.R.layout.base_market);
      sKeys.put("layout/base_marketcn_0", com.brarero.R.layout.base_marketcn);
      sKeys.put("layout/base_zjlxqs_0", com.brarero.R.layout.base_zjlxqs);
      sKeys.put("layout/d_pwd_0", com.brarero.R.layout.d_pwd);
      sKeys.put("layout/empty_view_0", com.brarero.R.layout.empty_view);
      sKeys.put("layout/f_account_0", com.brarero.R.layout.f_account);
      sKeys.put("layout/f_account_item_0", com.brarero.R.layout.f_account_item);
      sKeys.put("layout/f_allastock_0", com.brarero.R.layout.f_allastock);
      sKeys.put("layout/f_allsecuritiesaccount_0", com.brarero.R.layout.f_allsecuritiesaccount);
      sKeys.put("layout/f_cfd_account_0", com.brarero.R.layout.f_cfd_account);
      sKeys.put("layout/f_cfdlist_0", com.brarero.R.layout.f_cfdlist);
      sKeys.put("layout/f_discover_0", com.brarero.R.layout.f_discover);
      sKeys.put("layout/f_finance_0", com.brarero.R.layout.f_finance);
      sKeys.put("layout/f_global_0", com.brarero.R.layout.f_global);
      sKeys.put("layout/f_guide1_0", com.brarero.R.layout.f_guide1);
      sKeys.put("layout/f_guide2_0", com.brarero.R.layout.f_guide2);
      sKeys.put("layout/f_guide3_0", com.brarero.R.layout.f_guide3);
      sKeys.put("layout/f_hq_0", com.brarero.R.layout.f_hq);
      sKeys.put("layout/f_kh_0", com.brarero.R.layout.f_kh);
      sKeys.put("layout/f_kline_0", com.brarero.R.layout.f_kline);
      sKeys.put("layout/f_listed_0", com.brarero.R.layout.f_listed);
      sKeys.put("layout/f_market_0", com.brarero.R.layout.f_market);
      sKeys.put("layout/f_marketcn_0", com.brarero.R.layout.f_marketcn);
      sKeys.put("layout/f_marketcnlist_0", com.brarero.R.layout.f_marketcnlist);
      sKeys.put("layout/f_marketdown_0", com.brarero.R.layout.f_marketdown);
      sKeys.put("layout/f_markethk_0", com.brarero.R.layout.f_markethk);
      sKeys.put("layout/f_markhotstock_0", com.brarero.R.layout.f_markhotstock);
      sKeys.put("layout/f_me_0", com.brarero.R.layout.f_me);
      sKeys.put("layout/f_mine_dqcc_0", com.brarero.R.layout.f_mine_dqcc);
      sKeys.put("layout/f_mine_dqwt_0", com.brarero.R.layout.f_mine_dqwt);
      sKeys.put("layout/f_minewarninglist_0", com.brarero.R.layout.f_minewarninglist);
      sKeys.put("layout/f_mmlogin_0", com.brarero.R.layout.f_mmlogin);
      sKeys.put("layout/f_news_0", com.brarero.R.layout.f_news);
      sKeys.put("layout/f_one_day_0", com.brarero.R.layout.f_one_day);
      // layout/f_one_dayland_0 differs from layout/f_one_day_0 only by its suffix. The
      // whole-string match returns R.layout.f_one_dayland only for this exact text.
      sKeys.put("layout/f_one_dayland_0", com.brarero.R.layout.f_one_dayland);
      sKeys.put("layout/f_onedaynew_0", com.brarero.R.layout.f_onedaynew);
      sKeys.put("layout/f_open_account_0", com.brarero.R.layout.f_open_account);
      sKeys.put("layout/f_option_0", com.brarero.R.layout.f_option);
      sKeys.put("layout/f_optionallist_0", com.brarero.R.layout.f_optionallist);
      sKeys.put("layout/f_quotes_0", com.brarero.R.layout.f_quotes);
      sKeys.put("layout/f_ranklist_0", com.brarero.R.layout.f_ranklist);
      sKeys.put("layout/f_rqlist_0", com.brarero.R.layout.f_rqlist);
      sKeys.put("layout/f_rujinrecord_0", com.brarero.R.layout.f_rujinrecord);
      sKeys.put("layout/f_rzlist_0", com.brarero.R.layout.f_rzlist);
      sKeys.put("layout/f_securitiesaccount_0", com.brarero.R.layout.f_securitiesaccount);
      sKeys.put("layout/f_tixianrecord_0", com.brarero.R.layout.f_tixianrecord);
      sKeys.put("layout/f_tobelisted_0", com.brarero.R.layout.f_tobelisted);
      sKeys.put("layout/f_trade_0", com.brarero.R.layout.f_trade);
      sKeys.put("layout/f_tradeing_0", com.brarero.R.layout.f_tradeing);
      sKeys.put("layout/f_user_0", com.brarero.R.layout.f_user);
      sKeys.put("layout/f_warrants_0", com.brarero.R.layout.f_warrants);
      sKeys.put("layout/f_webview_0", com.brarero.R.layout.f_webview);
      sKeys.put("layout/f_xgrg_0", com.brarero.R.layout.f_xgrg);
      sKeys.put("layout/f_xgrgdown_0", com.brarero.R.layout.f_xgrgdown);
      sKeys.put("layout/f_ycdorderlist_0", com.brarero.R.layout.f_ycdorderlist);
      sKeys.put("layout/f_ycjorderlist_0", com.brarero.R.layout.f_ycjorderlist);
      sKeys.put("layout/f_yzmlogin_0", com.brarero.R.layout.f_yzmlogin);
      sKeys.put("layout/f_zc_0", com.brarero.R.layout.f_zc);
      sKeys.put("layout/f_zj_0", com.brarero.R.layout.f_zj);
      sKeys.put("layout/fragment_five_day_0", com.brarero.R.layout.fragment_five_day);
      sKeys.put("layout/item_allastockccblist_0", com.brarero.R.layout.item_allastockccblist);
      sKeys.put("layout/item_allastockgainlist_0", com.brarero.R.layout.item_allastockgainlist);
      sKeys.put("layout/item_allastockzjjlxlist_0", com.brarero.R.layout.item_allastockzjjlxlist);
      sKeys.put("layout/item_bankcardlist_0", com.brarero.R.layout.item_bankcardlist);
      sKeys.put("layout/item_capitalflow_0", com.brarero.R.layout.item_capitalflow);
      sKeys.put("layout/item_exchangerecord_0", com.brarero.R.layout.item_exchangerecord);
      sKeys.put("layout/item_fhpx_0", com.brarero.R.layout.item_fhpx);
      sKeys.put("layout/item_globalcontent_0", com.brarero.R.layout.item_globalcontent);
      sKeys.put("layout/item_globallist_0", com.brarero.R.layout.item_globallist);
      sKeys.put("layout/item_iponum_0", com.brarero.R.layout.item_iponum);
      sKeys.put("layout/item_iporzbs_0", com.brarero.R.layout.item_iporzbs);
      sKeys.put("layout/item_ipotodaysub_0", com.brarero.R.layout.item_ipotodaysub);
      sKeys.put("layout/item_pankouright_0", com.brarero.R.layout.item_pankouright);
      sKeys.put("layout/item_selectbankpop_0", com.brarero.R.layout.item_selectbankpop);
      sKeys.put("layout/item_stock_cc_0", com.brarero.R.layout.item_stock_cc);
      sKeys.put("layout/item_stock_wt_0", com.brarero.R.layout.item_stock_wt);
      sKeys.put("layout/item_subscribe_0", com.brarero.R.layout.item_subscribe);
      sKeys.put("layout/item_subscriberecord_0", com.brarero.R.layout.item_subscriberecord);
      sKeys.put("layout/item_tobelisted_0", com.brarero.R.layout.item_tobelisted);
      sKeys.put("layout/jnz_moredata_0", com.brarero.R.layout.jnz_moredata);
      // jnz_moredata_0 and jnz_moredata_en_0 are separate keys; neither matches as a prefix of the
      // other, because HashMap compares whole strings with equals.
      sKeys.put("layout/jnz_moredata_en_0", com.brarero.R.layout.jnz_moredata_en);
      sKeys.put("layout/nxz_moredata_0", com.brarero.R.layout.nxz_moredata);
      sKeys.put("layout/nxz_moredata_en_0", com.brarero.R.layout.nxz_moredata_en);
      sKeys.put("layout/rzg_moredata_0", com.brarero.R.layout.rzg_moredata);
      sKeys.put("layout/rzg_moredata_en_0", com.brarero.R.layout.rzg_moredata_en);
      sKeys.put("layout/stock_moredata_0", com.brarero.R.layout.stock_moredata);
      sKeys.put("layout/stock_moredata_en_0", com.brarero.R.layout.stock_moredata_en);
      sKeys.put("layout/stock_moredata_top_0", com.brarero.R.layout.stock_moredata_top);
      sKeys.put("layout/stock_moredata_top_en_0", com.brarero.R.layout.stock_moredata_top_en);
      sKeys.put("layout/tab_view_0", com.brarero.R.layout.tab_view);
      sKeys.put("layout/view_pan_kou_0", com.brarero.R.layout.view_pan_kou);
      sKeys.put("layout/view_queue_0", com.brarero.R.layout.view_queue);
      // This is the last of the 191 puts. A duplicate key anywhere above would have overwritten
      // the earlier value, leaving fewer entries than there are layouts and one tag resolving to
      // the wrong id.
      sKeys.put("layout/wd_0", com.brarero.R.layout.wd);
    }
  }
}
