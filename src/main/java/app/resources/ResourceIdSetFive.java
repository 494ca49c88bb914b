/*
 * Holds fifteen public static int fields with descriptive names, declared in ascending value order
 * from 2132082981 to 2132083608; the names carry no number, so a value is found only by reading
 * the fields.
 */
package app.resources;

public final class ResourceIdSetFive {
    public static int verticalCongestionBarId = 2132082981;
    public static int infoMessageViewId = 2132083010;
    public static int loadingSectionLayoutId = 2132083060;
    /**
     * The loadingSection fields hold nearby values, 2132083060 through 2132083073, but not
     * consecutive ones.
     */
    public static int loadingSectionProgressSpinnerId = 2132083061;
    public static int loadingSectionTitleId = 2132083065;
    public static int loadingSectionTextId = 2132083069;
    public static int loadingSectionButtonId = 2132083073;
    public static int customSearchBarIdEventsMoon = 2132083145;
    public static int liveFeedNotRecordedWarning = 2132083147;
    public static int moon_calendar_month_label_id = 2132083242;
    public static int moon_card_action_id = 2132083243;
    public static int moon_cardtype_compact_title = 2132083369;
    public static int moon_children_message_autocomplete_id = 2132083377;
    public static int moon_circular_timeline_tab_week_id = 2132083380;
    public static int moon_congestion_item_state_text_id = 2132083608;
}
