# Help: common problems and feedback with its last reply.


def init(state):
    state.feedback = []


def common_problem(req, state):  # Api.getCommonProblem
    return {"list": state.data["commonProblems"].get(req.get("appname"), [])}


def feedback(req, state):  # classic feedback: stores the text for the user
    text, user = req.get("FeedbackText"), req.get("UserID")
    if not text:
        return {"state": False}
    entry = {"UserId": len(state.feedback) + 1, "Accont": user, "CreDateTime": state.now(), "text": text,
             "client": req.get("Client_Type")}
    state.feedback.append(entry)
    return {"state": True, "UserId": entry["UserId"], "Accont": user, "CreDateTime": entry["CreDateTime"]}


def feedback_result(req, state):  # classic last reply: the newest first, with the reply that acknowledges it
    return [{"UserId": f["UserId"], "Accont": f["Accont"], "CreDateTime": f["CreDateTime"], "state": True,
             "ReTxt": state.data["feedbackReply"] % f["text"]}
            for f in reversed(state.feedback) if f["Accont"] == req.get("UserID")]


ROUTES = [
    ("GET", "/api/Common/getCommonProblem", common_problem),
    ("*", "/Feedback.aspx/Insert", feedback),
    ("GET", "/Ret_Feedback.aspx", feedback_result),
]
