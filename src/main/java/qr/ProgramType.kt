package qr

/** The formats of a session; their names are the API's. */
enum class ProgramType { ON_DEMAND, ROUND_TABLE, PRE_RECORDED, PHYSICAL, LIVE_STREAM }
