/*
 * Holds the integer identifiers for named layout resources, one constant per layout, usable
 * wherever Android code expects a layout resource ID. The class has no state or behaviour beyond
 * these constants, and nothing can create an instance of it.
 */
package com.chad.library;

/**
 * Each field is a compile-time constant, so the Java compiler copies its value into every class
 * that reads it. A changed value here takes effect in those classes only after they are recompiled
 * too.
 */
public final class R$layout {
  public static final int abc_action_bar_title_item = 2131558506;
  
  public static final int abc_action_bar_up_container = 2131558507;
  
  public static final int abc_action_menu_item_layout = 2131558508;
  
  public static final int abc_action_menu_layout = 2131558509;
  
  public static final int abc_action_mode_bar = 2131558510;
  
  public static final int abc_action_mode_close_item_material = 2131558511;
  
  public static final int abc_activity_chooser_view = 2131558512;
  
  public static final int abc_activity_chooser_view_list_item = 2131558513;
  
  public static final int abc_alert_dialog_button_bar_material = 2131558514;
  
  public static final int abc_alert_dialog_material = 2131558515;
  
  public static final int abc_alert_dialog_title_material = 2131558516;
  
  public static final int abc_cascading_menu_item_layout = 2131558517;
  
  public static final int abc_dialog_title_material = 2131558518;
  
  public static final int abc_expanded_menu_layout = 2131558519;
  
  public static final int abc_list_menu_item_checkbox = 2131558520;
  
  public static final int abc_list_menu_item_icon = 2131558521;
  
  public static final int abc_list_menu_item_layout = 2131558522;
  
  public static final int abc_list_menu_item_radio = 2131558523;
  
  public static final int abc_popup_menu_header_item_layout = 2131558524;
  
  public static final int abc_popup_menu_item_layout = 2131558525;
  
  public static final int abc_screen_content_include = 2131558526;
  
  public static final int abc_screen_simple = 2131558527;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131558528;
  
  public static final int abc_screen_toolbar = 2131558529;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131558530;
  
  public static final int abc_search_view = 2131558531;
  
  public static final int abc_select_dialog_material = 2131558532;
  
  public static final int abc_tooltip = 2131558533;
  
  /**
   * The values are not contiguous: abc_tooltip is 2131558533 but this one is 2131558551, and later
   * ones jump again, such as from 2131558552 to 2131558859. An ID therefore cannot be worked out
   * from a neighbour by adding an offset; always read the named constant.
   */
  public static final int brvah_quick_view_load_more = 2131558551;
  
  public static final int custom_dialog = 2131558552;
  
  public static final int notification_action = 2131558859;
  
  public static final int notification_action_tombstone = 2131558860;
  
  public static final int notification_template_custom_big = 2131558867;
  
  public static final int notification_template_icon_group = 2131558868;
  
  public static final int notification_template_part_chronometer = 2131558872;
  
  public static final int notification_template_part_time = 2131558873;
  
  public static final int select_dialog_item_material = 2131558915;
  
  public static final int select_dialog_multichoice_material = 2131558916;
  
  public static final int select_dialog_singlechoice_material = 2131558917;
  
  public static final int support_simple_spinner_dropdown_item = 2131558931;
  
  /**
   * The private constructor blocks instantiation, so the class is reached only through its static
   * fields.
   */
  private R$layout() {}
}
